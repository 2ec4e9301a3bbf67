/*
 * Rewrites .java files in place, line by line, so that each double-quoted string literal is
 * wrapped in a call to Stringer.$. Files are taken from a work queue. A directory adds its
 * children to the queue unless it is named helper, and other non-.java files are passed over.
 */
package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.stream.Stream;

public class SourceRewriter {
    public static void rewriteStrings(String[] args) throws Throwable {
        LinkedList<File> files = new LinkedList<>();

        //noinspection ConstantValue
        while (!files.isEmpty()) {
            File file = files.remove();
            if (file.isDirectory()) {
                if (!file.getName().equals("helper")) Stream.of(file.listFiles()).forEach(files::add);
                continue;
            }
            if (file.getName().endsWith(".java")) {
                ArrayList<String> lines = new ArrayList<>(Files.readAllLines(file.toPath()));
                for (int i = 0; i < lines.size(); i++) {
                    StringBuilder output = new StringBuilder();
                    char[] chars = lines.get(i).toCharArray();
                    boolean inString = false;
                    // freeString marks a literal that must stay unwrapped; its closing quote only
                    // clears the flag. Both flags reset on each line.
                    boolean freeString = false;
                    for (int j = 0; j < chars.length; j++) {
                        char c = chars[j];
                        if (c == '\"') {
                            if (inString) {
                                // A quote preceded by a backslash is escaped and stays inside the
                                // literal.
                                if (chars[j - 1] != '\\') {
                                    // The closing quote and parenthesis are written here, and
                                    // continue skips appending c a second time.
                                    output.append("\")");
                                    inString = false;
                                    continue;
                                }
                            } else {
                                if (freeString) {
                                    freeString = false;
                                } else if (chars[j - 1] == '(' && (chars[j - 1] == 'k' && chars[j - 2] == 'o' || chars[j - 1] == '$')) {
                                    freeString = true;
                                } else {
                                    // The prefix goes before the opening quote, so "a" becomes
                                    // Stringer.$("a").
                                    output.append("Stringer.$(");
                                    inString = true;
                                }
                            }
                        }
                        output.append(c);
                    }
                    lines.set(i, output.toString());
                }
                // Every .java file is written back whole, even when no line changed.
                Files.write(file.toPath(), lines);
            }
        }
    }
}
