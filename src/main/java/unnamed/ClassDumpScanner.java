package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public class ClassDumpScanner {
    public static int classCount = 0;

    public static void scanDump(String[] args) throws Throwable {
        byte[] bytes = new byte[0x800000];
        try (FileInputStream stream = new FileInputStream(new File("C:\\Users\\jdoe\\AppData\\Local\\Temp\\javaw (2).DMP"))) {
            int read;
            while ((read = stream.read(bytes)) != -1) {
                scanBuffer(Arrays.copyOf(bytes, read));
            }
        }

        System.out.println(classCount);
    }

    public static void scanBuffer(byte[] bytes) {
        byte[] signature = new byte[]{(byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE};
        int mismatch = 0;
        for (int i = 0; i < bytes.length - signature.length; i++) {
            for (int j = 0; j < signature.length; j++) {
                if (bytes[i + j] != signature[j]) {
                    mismatch = 1;
                    break;
                }
            }

            if (mismatch != 0) {
                mismatch = 0;
            } else {
                try {
                    ClassNode classNode = new ClassNode();
                    ClassReader reader = new ClassReader(bytes, i, bytes.length - i);
                    reader.accept(classNode, 0);
                    if (classNode.name.contains("_")) {
                        System.out.println(classNode.name);
                    }

                    classCount++;
                } catch (Throwable t) {
                    continue;
                }
            }
        }
    }

}
