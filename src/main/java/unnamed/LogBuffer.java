package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings("CharsetObjectCanBeUsed")
public class LogBuffer {

  private final boolean useStdout = Bootstrap.devMode || TextUtil2.equalsMapped(Bootstrap.branch, TextUtil2.mapString("\uc38b\uc3d6\uc431"));
  public final ByteArrayOutputStream buffer;
  public final PrintStream printStream;

  public LogBuffer() {
    try {
      //noinspection JavaReflectionMemberAccess,DataFlowIssue
      this.buffer = (ByteArrayOutputStream) Class.forName("java.io.ByteArrayOutputStream").getConstructor(int.class).newInstance(1024 * 1024 * 4);
      this.printStream = new PrintStream(buffer);
    } catch (Throwable e) {
      throw new RuntimeException(e);
    }
  }

  public String timestamp() {
    SimpleDateFormat formatter = new SimpleDateFormat(TextUtil2.identity("dd.MM.yyyy - HH:mm:ss"));
    Date date = new Date();

    return formatter.format(date);
  }

  public void writeLine(String prefix, Object output) {
    String finalOutput = TextUtil2.identity("%s | [%s:%s] | %s").formatted(timestamp(), TextUtil2.mapString("\uc43e\uc43b\uc3c7\uc363"), prefix, String.valueOf(output));

    if (useStdout) {
      System.out.println(TextUtil2.remapString(finalOutput));
    } else {
      //noinspection CharsetObjectCanBeUsed
      try {
        trimBuffer();
        buffer.write(finalOutput.getBytes(TextUtil2.identity("UTF-8")));
        buffer.write('\n');
      } catch (IOException ignored) {
      }
    }
  }

  public void log(String source, Object output) {
    logException(source, output, null);
  }

  public void logException(String prefix, Object output, Throwable ex) {
    try {
      String finalOutput = TextUtil2.identity("%s | [%s:%s] | %s").formatted(timestamp(), TextUtil2.mapString("\uc3ea\uc445\uc445\uc363\uc445"), prefix, String.valueOf(output));
      if (this.useStdout) {
        System.err.println(TextUtil2.remapString(finalOutput));
        if (ex != null) ex.printStackTrace();
      } else if (buffer != null) {
        trimBuffer();
        try {
          buffer.write(finalOutput.getBytes(TextUtil2.identity("UTF-8")));
        } catch (IOException ignored) {
        }

        try {
          buffer.write('\n');
        } catch (Exception ignored) {
        }

        if (ex != null) ex.printStackTrace(printStream);
      }
    } catch (Throwable t) {
      if (ex != null) ex.printStackTrace();
    }
  }

  private void trimBuffer() {
    if (buffer.size() > (1024 * 1024 * 4)) buffer.reset();
  }

  public void appendTo(StringBuilder b) {
    try {
      b.append(buffer.toString());
    } catch (Throwable t) {}
  }

  public void logInfo(String string) {
    this.writeLine(TextUtil2.mapString("\uc44b\uc42e\uc3c8\uc360\uc3d6\uc390\uc3e5\uc41f\uc40e\uc3bc"), string);
  }
}
