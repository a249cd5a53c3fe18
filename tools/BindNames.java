// Build step (run by exec-maven-plugin in process-classes): binds the library names of stubs/names to the real classes.
// Reads the compiled stubs (the classes that carry stubs.Bind), then rewrites every compiled project class so that each
// reference to a bound name points at the real class and member (types, casts, descriptors, signatures, supertypes,
// field reads, field writes through a one-argument method, calls with the right invoke kind, overrides of bound
// members, lambda method names). Members of a bound class that the real class lacks are adapters: their bodies move
// to <name>$Adapter as static methods and stay.
// Fails when a rebound member does not exist, with that descriptor, on the class path. Bound stubs leave the output.
// Usage: java -cp ASM_JARS tools/BindNames.java CLASSES_DIR CLASSPATH_FILE AAR_UNPACKED_LIST...
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

public class BindNames {
    static final String BIND = "Lstubs/Bind;";
    /**
     * Root of the compiled classes: read as input, then each rewritten class is written back here,
     * and bound stubs and emptied folders are removed from it.
     */
    static Path classes;
    /**
     * A TreeMap, so classes are visited in name order and adapters, errors and output come out in
     * the same order on every run.
     */
    static final Map<String, ClassNode> project = new TreeMap<>();   // internal name -> class, project and stub classes
    /**
     * Unpacked library classes are stored with put before any jar is indexed, and jars use
     * putIfAbsent, so an unpacked file wins over a jar, and an earlier jar wins over a later one.
     */
    static final Map<String, Object> libraryIndex = new HashMap<>(); // internal name -> Path (dir file) or String[] {jar, entry}
    /**
     * Caches null results too, so a name found nowhere is looked up only once.
     */
    static final Map<String, ClassNode> libraryCache = new HashMap<>();
    /**
     * Also drives the SimpleRemapper, so every type reference to a stub is renamed to the real
     * class.
     */
    static final Map<String, String> classMap = new HashMap<>();     // bound stub -> real class
    /**
     * Method keys look like "a/S.foo(I)V" and field keys like "a/S.count:I"; the colon keeps
     * fields and methods with the same name apart.
     */
    static final Map<String, Target> memberMap = new HashMap<>();    // stub owner.name+desc -> target
    static final List<String> errors = new ArrayList<>();
    /**
     * Kept apart from errors because such a constructor may never be called; rewriteMembers
     * reports it only at a call site.
     */
    static final Map<String, String> missingInits = new HashMap<>(); // stub constructor the real class lacks -> error if called

    /**
     * opcode is the invoke kind for methods and 0 for fields; itf says whether owner is an
     * interface; field tells a field target from a getter or setter target.
     */
    record Target(int opcode, String owner, String name, String desc, boolean itf, boolean field) {}

    public static void main(String[] args) throws Exception {
        classes = Paths.get(args[0]);
        Set<String> unpacked = new HashSet<>();
        // Each argument from index 2 names a list file of paths relative to the classes folder; a
        // list that does not exist is skipped.
        for (int i = 2; i < args.length; i++)
            if (Files.exists(Paths.get(args[i]))) unpacked.addAll(Files.readAllLines(Paths.get(args[i])));
        try (Stream<Path> s = Files.walk(classes)) {
            for (Path p : s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
                // Backslashes are turned into slashes so the path matches list entries and
                // internal names on Windows.
                String rel = classes.relativize(p).toString().replace('\\', '/');
                // Drops ".class" (6 characters), e.g. "a/B.class" becomes the internal name "a/B".
                String name = rel.substring(0, rel.length() - 6);
                // Unpacked library classes are only looked up; they are never rewritten or written
                // out.
                if (unpacked.contains(rel)) libraryIndex.put(name, p);
                else project.put(name, read(Files.readAllBytes(p)));
            }
        }
        // args[1] holds the class path on one line; directory entries are skipped, and only jars
        // are indexed.
        for (String entry : Files.readString(Paths.get(args[1])).trim().split(File.pathSeparator)) {
            if (!entry.endsWith(".jar")) continue;
            try (ZipFile zip = new ZipFile(entry)) {
                for (ZipEntry e : Collections.list(zip.entries()))
                    if (e.getName().endsWith(".class") && !e.getName().startsWith("META-INF/"))
                        libraryIndex.putIfAbsent(e.getName().substring(0, e.getName().length() - 6), new String[]{entry, e.getName()});
            }
        }

        // Bound classes first, so that descriptors can be remapped when members are resolved.
        for (ClassNode c : project.values()) {
            // The dotted class name in the class-level Bind value is turned into an internal name.
            String real = bindValue(c.invisibleAnnotations, "value");
            if (real != null) classMap.put(c.name, real.replace('.', '/'));
        }
        // Recorded rather than thrown, so every missing class and member is reported together by
        // fail.
        for (String real : classMap.values()) if (library(real) == null) errors.add("bound class not on the class path: " + real);
        // Used first on descriptors during resolution, then on whole classes when they are
        // written.
        Remapper types = new SimpleRemapper(Opcodes.ASM9, classMap);
        Map<String, ClassNode> adapters = new TreeMap<>();
        Map<String, String> factories = new HashMap<>(); // constructor -> the stub's static factory serving it
        for (ClassNode c : project.values()) {
            String real = classMap.get(c.name);
            for (MethodNode m : c.methods) {
                if (m.name.equals("<clinit>")) continue;
                AnnotationNode bind = find(m.invisibleAnnotations);
                String key = c.name + "." + m.name + m.desc;
                boolean isStatic = (m.access & Opcodes.ACC_STATIC) != 0;
                if (bind != null) {
                    // Without an explicit owner, a member binds to the class's real class, or to
                    // its own class when that class is not bound; the default descriptor is the
                    // stub's descriptor with stub types remapped.
                    String owner = value(bind, "owner", real != null ? real : c.name).replace('.', '/');
                    String desc = value(bind, "desc", types.mapMethodDesc(m.desc));
                    String name = value(bind, "value", m.name);
                    if (m.name.equals("<init>") && !name.equals("<init>")) { // a constructor served by a static factory
                        // The factory's own key: the name from Bind with the constructor's
                        // arguments, returning the stub, e.g. value "of" on a/S.<init>(I)V gives
                        // "of(I)La/S;".
                        String own = name + Type.getMethodDescriptor(Type.getObjectType(c.name), Type.getArgumentTypes(m.desc));
                        // Used only with no explicit owner and when the stub declares that
                        // factory; its target is copied in after the loop, because the factory may
                        // be resolved later.
                        if (value(bind, "owner", null) == null && c.methods.stream().anyMatch(f -> own.equals(f.name + f.desc))) {
                            factories.put(key, c.name + "." + own); // the stub's own static factory (an adapter or bound)
                            continue;
                        }
                        // Otherwise the factory is searched as a static method on the owner,
                        // returning the real class with the bound descriptor's arguments.
                        desc = Type.getMethodDescriptor(Type.getObjectType(real != null ? real : c.name), Type.getArgumentTypes(desc));
                        memberMap.put(key, resolveMethod(owner, name, desc, true, key));
                    } else {
                        memberMap.put(key, resolveMethod(owner, name, desc, isStatic, key));
                    }
                } else if (real != null) {
                    // A member of a bound class without Bind keeps its name, and its descriptor is
                    // only remapped.
                    String desc = types.mapMethodDesc(m.desc);
                    Target t = findMethod(real, m.name, desc, isStatic);
                    if (t != null) memberMap.put(key, t);
                    else if ((m.access & (Opcodes.ACC_ABSTRACT | Opcodes.ACC_NATIVE)) == 0 && !m.name.equals("<init>")) {
                        ClassNode a = adapters.computeIfAbsent(c.name + "$Adapter", n -> adapterClass(n));
                        // An instance method takes its receiver as a new first parameter:
                        // a/S.foo(I)V becomes foo(La/S;I)V, and a/S is remapped to the real class
                        // when the adapter is written.
                        String adesc = isStatic ? m.desc : "(L" + c.name + ";" + m.desc.substring(1);
                        MethodNode copy = new MethodNode(Opcodes.ASM9);
                        m.accept(copy);
                        copy.name = m.name;
                        copy.exceptions = m.exceptions;
                        copy.access = Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC;
                        copy.desc = adesc;
                        // The generic signature describes the old parameter list, so it is
                        // dropped.
                        copy.signature = null;
                        copy.invisibleAnnotations = null;
                        a.methods.add(copy);
                        // Calls to the stub member now go to the static adapter; rewriteMembers
                        // turns virtual calls into INVOKESTATIC, and the receiver becomes the
                        // first argument.
                        memberMap.put(key, new Target(Opcodes.INVOKESTATIC, a.name, m.name, adesc, false, false));
                    } else if (m.name.equals("<init>")) { // e.g. javac's default constructor of a static holder: fails only when called
                        missingInits.put(key, "no " + real.replace('/', '.') + ".<init>" + desc + " for " + key);
                    } else {
                        errors.add("no " + real.replace('/', '.') + "." + m.name + desc + " for " + key);
                    }
                }
            }
            for (FieldNode f : c.fields) {
                AnnotationNode bind = find(f.invisibleAnnotations);
                // Fields are bound only when the field carries Bind or its whole class is bound.
                if (bind == null && real == null) continue;
                String key = c.name + "." + f.name + ":" + f.desc;
                String owner = bind == null ? real : value(bind, "owner", real != null ? real : c.name).replace('.', '/');
                String name = bind == null ? f.name : value(bind, "value", f.name);
                String desc = bind == null ? types.mapDesc(f.desc) : value(bind, "desc", types.mapDesc(f.desc));
                boolean isStatic = (f.access & Opcodes.ACC_STATIC) != 0;
                Target t = findField(owner, name, desc, isStatic);
                // Getters and setters are looked up under the field name itself, with no get or
                // set prefix.
                if (t == null) t = findMethod(owner, name, "()" + desc, isStatic); // a private field read through its getter
                if (t == null) t = findMethod(owner, name, "(" + desc + ")V", isStatic); // ... or written through its setter
                // A static stub field can stand for an instance getter of a Kotlin object or
                // Companion; rewriteMembers pushes the holder as the receiver.
                if (t == null && isStatic && holder(owner) != null) t = findMethod(owner, name, "()" + desc, false); // a getter of INSTANCE/Companion
                // Private fields come last, so any accessible field, getter or setter is
                // preferred.
                if (t == null) t = findField(owner, name, desc, isStatic, true);
                if (t == null) errors.add("no field, getter or setter " + owner.replace('/', '.') + "." + name + " " + desc + " for " + key);
                else memberMap.put(key, t);
            }
        }
        // Runs after every member is resolved, so the factory's target, whether an adapter or a
        // bound method, is already known.
        factories.forEach((ctor, factory) -> memberMap.put(ctor, memberMap.get(factory)));
        // Stops before anything is written, so the classes folder is left unchanged.
        if (!errors.isEmpty()) fail();

        Map<String, byte[]> out = new TreeMap<>();
        List<ClassNode> toWrite = new ArrayList<>();
        // Bound stubs and the Bind annotation itself are not written out.
        for (ClassNode c : project.values()) if (!classMap.containsKey(c.name) && !c.name.equals("stubs/Bind")) toWrite.add(c);
        // Adapters go through the same rewriting, so the moved bodies also reach real members.
        toWrite.addAll(adapters.values());
        for (ClassNode c : toWrite) {
            // Members are rewritten before the types are remapped, because memberMap keys use the
            // stub names that ClassRemapper removes.
            boolean frames = rewriteMembers(c);
            ClassNode mapped = new ClassNode();
            c.accept(new ClassRemapper(mapped, types));
            // Frames are computed again only when instructions were removed or inserted; the
            // override takes the hierarchy from the indexed classes and not from a class loader.
            ClassWriter w = frames ? new ClassWriter(ClassWriter.COMPUTE_FRAMES) {
                @Override protected String getCommonSuperClass(String a, String b) { return commonSuper(a, b); }
            } : new ClassWriter(0);
            mapped.accept(w);
            out.put(mapped.name, w.toByteArray());
        }
        // Stub files are deleted, because they were left out of the output.
        for (String c : classMap.keySet()) Files.deleteIfExists(classes.resolve(c + ".class"));
        for (Map.Entry<String, byte[]> e : out.entrySet()) {
            Path p = classes.resolve(e.getKey() + ".class");
            Files.createDirectories(p.getParent());
            Files.write(p, e.getValue());
        }
        // No emptied package folder stays: Robolectric takes an empty fonts/ first on the class path for its font folder.
        for (String c : classMap.keySet())
            for (Path dir = classes.resolve(c).getParent(); !dir.equals(classes) && Files.isDirectory(dir); dir = dir.getParent())
                try (Stream<Path> in = Files.list(dir)) { if (in.findAny().isPresent()) break; Files.delete(dir); }
        // Nothing may still name a bound stub.
        for (Map.Entry<String, byte[]> e : out.entrySet())
            new ClassReader(e.getValue()).accept(new ClassRemapper(new ClassNode(), new Remapper(Opcodes.ASM9) {
                @Override public String map(String name) {
                    if (classMap.containsKey(name)) errors.add(e.getKey() + " still names " + name);
                    return name;
                }
            }), 0);
        // This second check runs after the output is written, so a failure here leaves the
        // rewritten classes on disk.
        if (!errors.isEmpty()) fail();
        System.out.println("BindNames: " + classMap.size() + " bound classes, " + memberMap.size() + " members, " + out.size() + " classes written");
    }

    /** Rewrites member references, overrides and constructor factories of one class; true when frames must be recomputed. */
    static boolean rewriteMembers(ClassNode c) {
        boolean frames = false;
        for (MethodNode m : c.methods) {
            // Renaming comes first, so a method that overrides a bound member still overrides it
            // once the supertype is the real class.
            String renamed = overrideName(c, m);
            if (renamed != null) m.name = renamed;
            if (m.instructions == null) continue;
            // Stack of NEW instructions whose constructor call has not yet been seen, needed
            // because `new A(new B())` runs B's <init> before A's.
            Deque<AbstractInsnNode> news = new ArrayDeque<>();
            for (AbstractInsnNode insn = m.instructions.getFirst(); insn != null; insn = insn.getNext()) {
                if (insn instanceof TypeInsnNode t && t.getOpcode() == Opcodes.NEW) news.push(t);
                else if (insn instanceof MethodInsnNode mi) {
                    Target t = resolveRef(mi.owner, mi.name, mi.desc, false);
                    // Only here, at a call site, does a constructor that the real class lacks
                    // become an error.
                    String missing = missingInits.get(mi.owner + "." + mi.name + mi.desc);
                    if (missing != null) errors.add(c.name + "." + m.name + ": " + missing);
                    if (mi.name.equals("<init>") && mi.getOpcode() == Opcodes.INVOKESPECIAL) {
                        TypeInsnNode made = null;
                        // ArrayDeque iterates from the most recent push, so the innermost pending
                        // NEW of that owner is matched.
                        for (AbstractInsnNode n : news) if (((TypeInsnNode) n).desc.equals(mi.owner)) { made = (TypeInsnNode) n; break; }
                        if (made != null) news.remove(made);
                        // `NEW S; DUP; args; INVOKESPECIAL S.<init>` becomes `args; INVOKESTATIC
                        // factory`; the factory's return value takes the place of the DUP copy.
                        if (t != null && t.opcode() == Opcodes.INVOKESTATIC && made != null) {
                            AbstractInsnNode dup = made.getNext();
                            m.instructions.remove(made);
                            // The DUP is removed only when it directly follows the NEW.
                            if (dup.getOpcode() == Opcodes.DUP) m.instructions.remove(dup);
                            MethodInsnNode call = new MethodInsnNode(Opcodes.INVOKESTATIC, t.owner(), t.name(), t.desc(), t.itf());
                            m.instructions.set(mi, call);
                            // The loop continues from the new node, so getNext keeps walking the
                            // live list.
                            insn = call;
                            // Frames must be computed again, because the uninitialized NEW entries
                            // in the old frames are gone.
                            frames = true;
                            continue;
                        }
                    }
                    if (t == null) {
                        // A real member the stub inherits from a real supertype (not declared in the stub): the
                        // owner becomes the real class, so the invoke kind must follow it (class or interface).
                        ClassNode real = classMap.containsKey(mi.owner) ? library(classMap.get(mi.owner)) : null;
                        // A supertype call (INVOKESPECIAL) keeps its kind, and a static call keeps
                        // INVOKESTATIC with only its itf flag updated.
                        if (real != null && mi.getOpcode() != Opcodes.INVOKESPECIAL) {
                            mi.itf = (real.access & Opcodes.ACC_INTERFACE) != 0;
                            if (mi.getOpcode() != Opcodes.INVOKESTATIC) mi.setOpcode(mi.itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL);
                        }
                        continue;
                    }
                    // A virtual call to an adapter becomes static; the receiver already on the
                    // stack fills the adapter's first parameter.
                    if (t.opcode() == Opcodes.INVOKESTATIC && mi.getOpcode() != Opcodes.INVOKESTATIC && t.owner().endsWith("$Adapter")) {
                        mi.setOpcode(Opcodes.INVOKESTATIC);
                    } else if (mi.getOpcode() != Opcodes.INVOKESPECIAL) {
                        mi.setOpcode(t.opcode());
                    }
                    mi.owner = t.owner(); mi.name = t.name(); mi.desc = t.desc(); mi.itf = t.itf();
                } else if (insn instanceof FieldInsnNode fi) {
                    Target t = resolveRef(fi.owner, fi.name, fi.desc, true);
                    if (t == null) continue;
                    // A field bound to a field keeps its opcode; only owner, name and descriptor
                    // change.
                    if (t.field()) { fi.owner = t.owner(); fi.name = t.name(); fi.desc = t.desc(); }
                    else if ((fi.getOpcode() == Opcodes.GETFIELD || fi.getOpcode() == Opcodes.GETSTATIC) == t.desc().startsWith("()")) {
                        MethodInsnNode call = new MethodInsnNode(t.opcode(), t.owner(), t.name(), t.desc(), t.itf());
                        // A static read bound to an instance getter of a Kotlin object first
                        // pushes INSTANCE or Companion as the receiver.
                        if (fi.getOpcode() == Opcodes.GETSTATIC && t.opcode() != Opcodes.INVOKESTATIC) {
                            m.instructions.insertBefore(fi, holder(t.owner()));
                            frames = true;
                        }
                        m.instructions.set(fi, call);
                        insn = call;
                    } else if (fi.getOpcode() == Opcodes.PUTFIELD || fi.getOpcode() == Opcodes.PUTSTATIC) {
                        // a write to a field bound to getX becomes a call of the matching setX
                        String type = Type.getReturnType(t.desc()).getDescriptor();
                        // The setter name and type come from the getter, e.g.
                        // getName()Ljava/lang/String; looks for setName(Ljava/lang/String;)V with
                        // the same static kind.
                        Target set = t.name().startsWith("get") ? findMethod(t.owner(), "set" + t.name().substring(3), "(" + type + ")V", t.opcode() == Opcodes.INVOKESTATIC) : null;
                        if (set == null) errors.add(c.name + "." + m.name + " writes " + fi.owner + "." + fi.name + ", which is bound to a getter without a setter");
                        else {
                            MethodInsnNode call = new MethodInsnNode(set.opcode(), set.owner(), set.name(), set.desc(), set.itf());
                            m.instructions.set(fi, call);
                            insn = call;
                        }
                    } else {
                        errors.add(c.name + "." + m.name + " reads " + fi.owner + "." + fi.name + ", which is bound to a setter");
                    }
                } else if (insn instanceof InvokeDynamicInsnNode indy && indy.bsmArgs.length > 0 && indy.bsmArgs[0] instanceof Type sam) {
                    // The functional interface is the type that the call site returns.
                    String itf = Type.getReturnType(indy.desc).getInternalName();
                    Target t = resolveRef(itf, indy.name, sam.getDescriptor(), false);
                    // Only the name changes; the types in the descriptors are remapped later by
                    // ClassRemapper.
                    if (t != null) indy.name = t.name();
                }
            }
        }
        return frames;
    }

    /** The real name of a method that overrides a bound member of a supertype, or null. */
    static String overrideName(ClassNode c, MethodNode m) {
        // Static methods, constructors and static initializers never override.
        if ((m.access & Opcodes.ACC_STATIC) != 0 || m.name.startsWith("<")) return null;
        // Walks the supertypes breadth first, expanding only project classes; library supertypes
        // end the search.
        Deque<String> todo = new ArrayDeque<>(supertypes(c));
        Set<String> seen = new HashSet<>();
        while (!todo.isEmpty()) {
            String s = todo.pop();
            if (!seen.add(s)) continue;
            Target t = memberMap.get(s + "." + m.name + m.desc);
            // Renames only when the supertype is a bound stub and the target is not a static
            // adapter. For example, if S.foo()V is bound to R.bar()V, a subclass's foo()V becomes
            // bar()V.
            if (t != null && classMap.containsKey(s) && !t.owner().endsWith("$Adapter")) return t.name();
            ClassNode sc = project.get(s);
            if (sc != null) todo.addAll(supertypes(sc));
        }
        return null;
    }

    /** The target of a reference to owner.name+desc when it reaches a bound member, looking up project supertypes. */
    static Target resolveRef(String owner, String name, String desc, boolean field) {
        // Starts at the named owner and climbs through project supertypes until a key in memberMap
        // matches.
        Deque<String> todo = new ArrayDeque<>(List.of(owner));
        Set<String> seen = new HashSet<>();
        while (!todo.isEmpty()) {
            String s = todo.pop();
            if (!seen.add(s)) continue;
            Target t = memberMap.get(s + "." + name + (field ? ":" : "") + desc);
            if (t != null) {
                // A hit on the owner itself, or a static method, is returned as is, so static
                // calls name the class that declares them.
                if (s.equals(owner) || t.opcode() == Opcodes.INVOKESTATIC && !field) return t;
                // Reached through a project subtype: keep it as owner (it becomes a subtype of the real class,
                // or that real class itself when the subtype is bound too).
                boolean itf = isInterface(owner);
                // The invoke kind must fit the owner that is kept: an interface owner needs
                // INVOKEINTERFACE, and a class owner needs INVOKEVIRTUAL.
                int op = t.opcode() == Opcodes.INVOKEINTERFACE && !itf ? Opcodes.INVOKEVIRTUAL : t.opcode() == Opcodes.INVOKEVIRTUAL && itf ? Opcodes.INVOKEINTERFACE : t.opcode();
                return new Target(op, owner, t.name(), t.desc(), itf, t.field());
            }
            ClassNode sc = project.get(s);
            // Constructors are not inherited, so an <init> lookup never climbs.
            if (sc != null && !name.equals("<init>")) todo.addAll(supertypes(sc));
        }
        return null;
    }

    /** The read of a Kotlin object's INSTANCE or of the Companion that owns the given class, or null. */
    static FieldInsnNode holder(String owner) {
        String self = "L" + owner + ";";
        // "$Companion" is 10 characters long, so "a/K$Companion" gives the outer class "a/K".
        String outer = owner.endsWith("$Companion") ? owner.substring(0, owner.length() - 10) : null;
        // Tries a Kotlin object's own INSTANCE field first, then the Companion field on the outer
        // class.
        for (String[] f : new String[][] {{owner, "INSTANCE"}, {outer, "Companion"}}) {
            ClassNode c = f[0] == null ? null : any(f[0]);
            // The field must be public, static and of the owner's own type.
            if (c != null) for (FieldNode n : c.fields)
                if (n.name.equals(f[1]) && n.desc.equals(self) && (n.access & (Opcodes.ACC_STATIC | Opcodes.ACC_PUBLIC)) == (Opcodes.ACC_STATIC | Opcodes.ACC_PUBLIC))
                    return new FieldInsnNode(Opcodes.GETSTATIC, f[0], f[1], self);
        }
        return null;
    }

    /** Whether a class is an interface at run time: for a bound stub, the real class it stands for. */
    static boolean isInterface(String name) {
        // A bound stub is checked through its real class, since that is the class the rewritten
        // code will name.
        ClassNode c = any(classMap.getOrDefault(name, name));
        return c != null && (c.access & Opcodes.ACC_INTERFACE) != 0;
    }

    static List<String> supertypes(ClassNode c) {
        List<String> l = new ArrayList<>();
        if (c.superName != null) l.add(c.superName);
        l.addAll(c.interfaces);
        return l;
    }

    static Target resolveMethod(String owner, String name, String desc, boolean isStatic, String key) {
        Target t = findMethod(owner, name, desc, isStatic);
        if (t == null) errors.add("no " + (isStatic ? "static " : "") + owner.replace('/', '.') + "." + name + desc + " for " + key);
        return t;
    }

    /** Looks a method up on a real (or project) class and its supertypes; the target keeps the given owner. */
    static Target findMethod(String owner, String name, String desc, boolean isStatic) {
        // Returns null when the owner is unknown, so callers can try the next way to bind.
        ClassNode start = any(owner);
        if (start == null) return null;
        Deque<String> todo = new ArrayDeque<>(List.of(owner));
        Set<String> seen = new HashSet<>();
        while (!todo.isEmpty()) {
            // A class reached through more than one path is searched only once.
            ClassNode c = any(todo.pop());
            if (c == null || !seen.add(c.name)) continue;
            for (MethodNode m : c.methods)
                if (m.name.equals(name) && m.desc.equals(desc) && ((m.access & Opcodes.ACC_STATIC) != 0) == isStatic) {
                    // itf follows the class named in the reference, not the class that declares
                    // the method, because the target keeps that owner.
                    boolean itf = (start.access & Opcodes.ACC_INTERFACE) != 0;
                    int op = isStatic ? Opcodes.INVOKESTATIC : name.equals("<init>") ? Opcodes.INVOKESPECIAL : itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL;
                    return new Target(op, owner, name, desc, itf, false);
                }
            // Superclass and interfaces are added at the tail, so the nearest classes are searched
            // first.
            todo.addAll(supertypes(c));
        }
        return null;
    }

    static Target findField(String owner, String name, String desc, boolean isStatic) {
        return findField(owner, name, desc, isStatic, false);
    }

    /** With anyAccess, private library fields count too (only copied library internals read them). */
    static Target findField(String owner, String name, String desc, boolean isStatic, boolean anyAccess) {
        // Climbs the superclass chain until the name is unknown or the chain ends.
        for (String o = owner; o != null; ) {
            ClassNode c = any(o);
            if (c == null) return null;
            for (FieldNode f : c.fields)
                if (f.name.equals(name) && f.desc.equals(desc) && ((f.access & Opcodes.ACC_STATIC) != 0) == isStatic
                        && ((f.access & Opcodes.ACC_PRIVATE) == 0 || anyAccess || project.containsKey(c.name)))
                    return new Target(0, owner, name, desc, false, true);
            // Static fields can also come from interfaces (constants), so superinterfaces are
            // searched for them.
            if (isStatic) for (String i : c.interfaces) { Target t = findField(i, name, desc, true, anyAccess); if (t != null) return new Target(0, owner, name, desc, false, true); }
            o = c.superName;
        }
        return null;
    }

    static String commonSuper(String a, String b) {
        // Stub names are mapped to real classes first, because the hierarchy is read from the
        // library classes.
        a = classMap.getOrDefault(a, a); b = classMap.getOrDefault(b, b);
        Set<String> up = new HashSet<>();
        // Collects a's superclass chain; the first class on b's chain that appears in it wins. For
        // example, ArrayList and LinkedList give AbstractList, while an interface ends its chain
        // at once.
        for (String s = a; s != null; s = superOf(s)) up.add(s);
        for (String s = b; s != null; s = superOf(s)) if (up.contains(s)) return s;
        return "java/lang/Object";
    }

    static String superOf(String name) {
        ClassNode c = any(name);
        return c == null || (c.access & Opcodes.ACC_INTERFACE) != 0 ? null : c.superName;
    }

    static ClassNode any(String name) {
        ClassNode c = project.get(name);
        return c != null ? c : library(name);
    }

    static ClassNode library(String name) {
        // containsKey is used instead of a null check, so a cached miss is not read again.
        if (libraryCache.containsKey(name)) return libraryCache.get(name);
        Object where = libraryIndex.get(name);
        ClassNode c = null;
        try {
            if (where instanceof Path p) c = read(Files.readAllBytes(p));
            else if (where instanceof String[] jar) {
                try (ZipFile zip = new ZipFile(jar[0])) { c = read(zip.getInputStream(zip.getEntry(jar[1])).readAllBytes()); }
            }
            else if (where == null && name.startsWith("java/")) { // the JDK itself
                try (InputStream in = ClassLoader.getSystemResourceAsStream(name + ".class")) { if (in != null) c = read(in.readAllBytes()); }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        libraryCache.put(name, c);
        return c;
    }

    static ClassNode read(byte[] bytes) {
        ClassNode c = new ClassNode();
        // Flag 0 keeps code, debug information and frames, which ClassWriter(0) writes back
        // unchanged.
        new ClassReader(bytes).accept(c, 0);
        return c;
    }

    static ClassNode adapterClass(String name) {
        ClassNode a = new ClassNode();
        // Class file version 17; main adds the adapter methods, so the class has no constructor.
        a.version = Opcodes.V17;
        a.access = Opcodes.ACC_PUBLIC | Opcodes.ACC_FINAL | Opcodes.ACC_SUPER;
        a.name = name;
        a.superName = "java/lang/Object";
        return a;
    }

    static AnnotationNode find(List<AnnotationNode> list) {
        if (list != null) for (AnnotationNode a : list) if (a.desc.equals(BIND)) return a;
        return null;
    }

    static String bindValue(List<AnnotationNode> list, String key) {
        AnnotationNode a = find(list);
        return a == null ? null : value(a, key, null);
    }

    static String value(AnnotationNode a, String key, String def) {
        // ASM stores annotation values as alternating name and value entries; an empty string
        // counts as unset, so the default is returned.
        if (a.values != null) for (int i = 0; i < a.values.size(); i += 2)
            if (a.values.get(i).equals(key) && !"".equals(a.values.get(i + 1))) return (String) a.values.get(i + 1);
        return def;
    }

    static void fail() {
        System.err.println("BindNames failed:");
        // Duplicates are dropped, because the same message can be added by more than one call
        // site.
        errors.stream().distinct().forEach(e -> System.err.println("  " + e));
        // The non-zero exit code fails the build step.
        System.exit(1);
    }
}
