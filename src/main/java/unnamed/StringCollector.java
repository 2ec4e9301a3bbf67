package unnamed;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class StringCollector {

    public static void collectStrings(String[] args) throws Throwable {
        LinkedList<File> todo = new LinkedList<>();
        todo.add(new File("bin/main"));


        int total = 0;
        int taken = 0;

        System.out.println("------");

        Set<String> excludedStrings = new HashSet<>();
        try (DataOutputStream dos = new DataOutputStream(new FileOutputStream(new File("strings.bin")))) {
            while (!todo.isEmpty()) {
                File file = todo.remove();
                if (file.isDirectory()) {
                    if (file.getName().equals("helper")) continue;
                    Stream.of(file.listFiles()).forEach(todo::add);
                    continue;
                }
                if (!file.getName().endsWith(".class")) continue;
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file.toPath())).accept(node, 0);

                for (MethodNode method : node.methods) {
                    AbstractInsnNode instruction = method.instructions.getFirst();
                    if (instruction == null) continue;

                    do {
                        if (instruction instanceof LdcInsnNode) {
                            LdcInsnNode ldcInsnNode = (LdcInsnNode) instruction;
                            if (ldcInsnNode.cst instanceof String) {
                                String string = (String) ldcInsnNode.cst;
                                total++;

                                if (instruction.getNext() instanceof MethodInsnNode
                                    && ((MethodInsnNode) instruction.getNext()).owner.equals("god/buddy/phantom/Stringer")
                                    && ((MethodInsnNode) instruction.getNext()).desc.equals("(Ljava/lang/String;)Ljava/lang/String;")) {
                                    // Do nothing
                                } else if (instruction.getNext() instanceof MethodInsnNode
                                    && ((MethodInsnNode) instruction.getNext()).owner.equals("god/buddy/phantom/Stringer")
                                    && ((MethodInsnNode) instruction.getNext()).desc.equals("(Ljava/lang/String;Ljava/lang/String;)Z")) {
                                    // Do nothing
                                } else {
                                    taken++;
                                    byte[] data = string.getBytes();
                                    System.out.println(node.name + " = " + string);
                                    dos.writeInt(data.length);
                                    dos.write(data);
                                    excludedStrings.add(string.replace("\r", "").replace("\n", "\\n").trim());
                                }
                            }
                        }
                    } while ((instruction = instruction.getNext()) != null);
                }
            }
        }

        ArrayList<String> excludedStringList = new ArrayList<>(excludedStrings);
        Collections.sort(excludedStringList);
        Files.write(new File("excluded_strings.txt").toPath(), excludedStringList);


        System.out.println(taken + " / " + total);
        System.out.println((int) (100 * (taken / (total * 1f))));
    }

}
