// Build step (run by exec-maven-plugin in generate-sources): puts the AndroidX AARs to use in a plain Maven build.
// - unpacks each AAR's classes.jar and libs/*.jar: main AARs into target/classes, test-only ones into target/test-classes;
// - runs Debian's aapt over src/main/res and every AAR's res/ (with the manifest and assets), giving resources.ap_ and R.txt;
// - writes R.java for the app package and for each AAR package (ids from the merged table, unique across libraries);
// - writes com/android/tools/test_config.properties for Robolectric.
// Usage: java tools/AarPrep.java BASEDIR MAIN_PATH_FILE TEST_PATH_FILE ANDROID_ALL_JAR
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {
    /**
     * Both are set once at the start of main, and unpackAll reads target for its stamp files, so
     * no other method may run before main assigns them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> mainAars = readPath(Paths.get(args[1]));
        List<Path> allAars = readPath(Paths.get(args[2]));
        List<Path> testAars = new ArrayList<>(allAars);
        // The test-only list is every AAR minus the main ones, matched by Path equality, so an AAR
        // must be written the same way in both path files to count as main.
        testAars.removeAll(mainAars);
        Path androidAll = Paths.get(args[3]);
        String aapt = env("AAPT", "/usr/bin/aapt");
        String frameworkRes = env("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
        // Both tools are checked before anything is unpacked or deleted, so a missing install
        // fails the build without touching target.
        if (!Files.isRegularFile(Paths.get(aapt)) || !Files.isRegularFile(Paths.get(frameworkRes)))
            throw new IllegalStateException("aapt or framework-res.apk missing: apt-get install -y aapt android-framework-res");

        // Each set keeps its own stamp under target/aar, so an unchanged main set is skipped even
        // when the test set changes.
        unpackAll(mainAars, target.resolve("classes"), "main");
        unpackAll(testAars, target.resolve("test-classes"), "test");

        // Resources of every AAR, made readable for aapt v1.
        Path android = target.resolve("android");
        Path aarRes = android.resolve("aar-res");
        // Wiped first, so resource folders left by an earlier run with more AARs never reach aapt.
        deleteTree(aarRes);
        Map<String, Path> packageRTxt = new LinkedHashMap<>();
        List<Path> resDirs = new ArrayList<>();
        int n = 0;
        for (Path aar : allAars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                String pkg = manifestPackage(zip);
                // The folder follows the AAR's position, not its name, and n grows even for AARs
                // without resources; for example, the third AAR always unpacks into aar-res/002,
                // so same-named res files of different AARs never collide.
                Path dir = aarRes.resolve(String.format("%03d", n++));
                boolean hasRes = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    if (e.getName().startsWith("res/")) {
                        Path out = dir.resolve(e.getName());
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only values XML is rewritten: a tag written as <id name="x" /> becomes
                        // <item type="id" name="x"/>, and the second pattern removes the space
                        // before the self-closing slash.
                        if (e.getName().startsWith("res/values") && e.getName().endsWith(".xml"))
                            data = new String(data, StandardCharsets.UTF_8)
                                    .replaceAll("<id name=", "<item type=\"id\" name=")
                                    .replaceAll("(<item type=\"id\" name=\"[^\"]*\")\\s*/>", "$1/>")
                                    .getBytes(StandardCharsets.UTF_8);
                        Files.write(out, data);
                        hasRes = true;
                    } else if (e.getName().equals("R.txt") && pkg != null) {
                        Path out = dir.resolve("R.txt");
                        Files.createDirectories(dir);
                        Files.write(out, zip.getInputStream(e).readAllBytes());
                        // If two AARs declare the same manifest package, the first R.txt is kept.
                        // An AAR without a manifest package has no R.txt recorded.
                        packageRTxt.merge(pkg, out, (a, b) -> a);
                    }
                }
                // Only AARs that shipped at least one res/ file become -S folders.
                if (hasRes) resDirs.add(dir.resolve("res"));
            }
        }

        // aapt v1 knows the attributes of API 29: drop newer android: attributes from styleables, put them back in R.
        Map<String, List<String>> droppedAttrs = new HashMap<>();
        Path resourcesAp = android.resolve("resources.ap_");
        Path rSrc = target.resolve("generated-sources/r");
        deleteTree(rSrc);
        Path rJava = android.resolve("r-java");
        deleteTree(rJava);
        Files.createDirectories(rJava);
        // Each failed run that names a missing android: attribute in a styleable drops it from
        // every AAR folder and runs aapt again. Any other failure throws with aapt's output, and
        // so does a failure at attempt 51, so aapt runs at most 52 times.
        for (int attempt = 0; ; attempt++) {
            // The command is rebuilt on every attempt. Its --output-text-symbols option puts the
            // merged R.txt into target/android, which is read below.
            List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
                    "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                    "-F", resourcesAp.toString(), "-J", rJava.toString(), "--output-text-symbols", android.toString()));
            if (Files.isDirectory(base.resolve("src/main/assets"))) {
                cmd.add("-A");
                cmd.add(base.resolve("src/main/assets").toString());
            }
            cmd.add("-S");
            cmd.add(base.resolve("src/main/res").toString());
            // The app's own res folder comes first, followed by the AAR folders in the order of
            // the full AAR list.
            for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // All output is read before waitFor, so a full pipe cannot stall aapt. Because stderr
            // is merged, the error line is part of this string.
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() == 0) break;
            // Only the first such message in a run is handled, so each attempt drops one
            // attribute.
            Matcher m = Pattern.compile("In <declare-styleable> (\\w+), unable to find attribute android:(\\w+)").matcher(out);
            if (!m.find() || attempt > 50) throw new IllegalStateException("aapt failed:\n" + out);
            String styleable = m.group(1), attr = m.group(2);
            droppedAttrs.computeIfAbsent(styleable, k -> new ArrayList<>()).add(attr);
            for (Path d : resDirs) dropStyleableAttr(d, styleable, attr);
        }

        // Merged symbols; newer android: attributes back into their styleables.
        Map<String, String> symbols = new LinkedHashMap<>(); // "type name" -> "int|int[] value"
        // The split limit of 4 keeps an array value whole. For example, "int[] styleable Foo {
        // 0x7f010001, 0x7f010003 }" is stored as key "styleable Foo" with value "int[] {
        // 0x7f010001, 0x7f010003 }". Lines with fewer fields are skipped.
        for (String line : Files.readAllLines(android.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) symbols.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        if (!droppedAttrs.isEmpty()) {
            // With a null parent, android.R$attr comes from the android-all jar. That jar supplies
            // the ids of attributes that framework-res.apk lacks.
            try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
                Class<?> attrClass = loader.loadClass("android.R$attr");
                for (Map.Entry<String, List<String>> e : droppedAttrs.entrySet()) {
                    String key = "styleable " + e.getKey();
                    String v = symbols.get(key);
                    if (v == null) continue;
                    // The substring after the first space drops "int[]" and leaves only the
                    // braces.
                    List<Integer> oldIds = parseArray(v.substring(v.indexOf(' ') + 1));
                    List<Integer> ids = new ArrayList<>(oldIds);
                    for (String attr : e.getValue()) ids.add(attrClass.getField(attr).getInt(null));
                    // The array is re-sorted, so every index entry must be remapped. For example,
                    // if {0x7f010001, 0x7f010003} gains 0x01010570, the sorted array is
                    // {0x01010570, 0x7f010001, 0x7f010003}, and Foo_x, which had index 1, becomes
                    // 2.
                    Collections.sort(ids);
                    symbols.put(key, "int[] { " + ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ")) + " }");
                    for (Map.Entry<String, String> s : new ArrayList<>(symbols.entrySet()))
                        if (s.getKey().startsWith("styleable " + e.getKey() + "_")) {
                            int old = Integer.parseInt(s.getValue().split(" ")[1]);
                            symbols.put(s.getKey(), "int " + ids.indexOf(oldIds.get(old)));
                        }
                    // Each restored attribute gets its own Foo_android_attr entry, pointing at its
                    // place in the sorted array.
                    for (String attr : e.getValue())
                        symbols.put("styleable " + e.getKey() + "_android_" + attr,
                                "int " + ids.indexOf(attrClass.getField(attr).getInt(null)));
                }
            }
        }

        String appPackage = manifestPackageOf(Files.readString(base.resolve("src/main/AndroidManifest.xml")));
        // The app's R holds every merged symbol, so all its names have values and the counter
        // passed here stays unused.
        writeR(rSrc, appPackage, symbols, symbols.keySet(), new int[]{0x7e000000});
        // This one-element array is a counter shared by reference. writeR raises it, so each name
        // missing from the merged table gets a new id across all library R classes.
        int[] fake = {0x7e000000};
        for (Map.Entry<String, Path> e : packageRTxt.entrySet()) {
            // The app package is skipped because its R was already written with every symbol.
            if (e.getKey().equals(appPackage)) continue;
            Set<String> names = new LinkedHashSet<>();
            // A library's R lists only the names its own R.txt declares, but the values are taken
            // from the merged table.
            for (String line : Files.readAllLines(e.getValue())) {
                String[] f = line.split(" ", 4);
                if (f.length == 4) names.add(f[1] + " " + f[2]);
            }
            writeR(rSrc, e.getKey(), symbols, names, fake);
        }

        // The file is written into test-classes so that it is on the test classpath, and it holds
        // absolute paths from this build.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + resourcesAp + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /**
     * A TreeMap orders the nested classes by type name. Within a type, names keep the order of the
     * given set. A name with no merged value is skipped if it is a styleable; otherwise it takes
     * the next counter id, for example 0x7e000000 and then 0x7e000001.
     */
    static void writeR(Path root, String pkg, Map<String, String> symbols, Set<String> names, int[] fake) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : names) {
            String type = key.substring(0, key.indexOf(' ')), name = key.substring(key.indexOf(' ') + 1);
            String v = symbols.get(key);
            String decl;
            if (v != null) {
                String kind = v.substring(0, v.indexOf(' ')), value = v.substring(v.indexOf(' ') + 1);
                decl = "int[]".equals(kind) ? "int[] " + name + " = " + value : "int " + name + " = " + value;
            } else if (type.equals("styleable")) {
                continue;
            } else {
                decl = "int " + name + " = " + String.format("0x%08x", fake[0]++);
            }
            types.computeIfAbsent(type, k -> new StringBuilder()).append("    public static final ").append(decl).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        src.append("}\n");
        // For example, package androidx.core goes to androidx/core/R.java under root, replacing
        // any earlier file there.
        Path out = root.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src);
    }

    /**
     * For example, "{ 0x7f010001, 0x7f010003 }" becomes [0x7f010001, 0x7f010003], since
     * Integer.decode reads the 0x prefix. An empty "{ }" leaves only an empty token, which is
     * skipped, so it yields an empty list.
     */
    static List<Integer> parseArray(String v) {
        List<Integer> ids = new ArrayList<>();
        for (String s : v.replaceAll("[{}]", " ").trim().split("[,\\s]+"))
            if (!s.isEmpty()) ids.add(Integer.decode(s));
        return ids;
    }

    /**
     * Only XML files in folders whose names start with "values" are edited, qualified ones
     * included. In each file only the first styleable with that exact name is changed, and only
     * the self-closing <attr name="android:x"/> form is removed. The styleable name goes into the
     * regex unquoted; the name from aapt's message matched \w+, so it has no special characters.
     */
    static void dropStyleableAttr(Path res, String styleable, String attr) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(f -> f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                String s = Files.readString(f);
                Matcher m = Pattern.compile("(<declare-styleable name=\"" + styleable + "\">)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(s);
                if (!m.find()) continue;
                String body = m.group(2).replaceAll("<attr name=\"android:" + attr + "\"\\s*/>", "");
                Files.writeString(f, s.substring(0, m.start(2)) + body + s.substring(m.end(2)));
            }
        }
    }

    /**
     * The stamp's first line is the hash of the ordered AAR path list, and its other lines are the
     * entries written last time. When the list is unchanged and the folder exists, nothing is
     * done. Otherwise the earlier entries are deleted and every AAR is unpacked again.
     */
    static void unpackAll(List<Path> aars, Path into, String label) throws IOException {
        Path stamp = target.resolve("aar/" + label + ".unpacked");
        String want = aars.stream().map(Path::toString).collect(Collectors.joining("\n"));
        List<String> done = Files.exists(stamp) ? Files.readAllLines(stamp) : List.of();
        String doneKey = done.isEmpty() ? null : done.get(0);
        if (String.valueOf(want.hashCode()).equals(doneKey) && Files.isDirectory(into)) return;
        // Starting at index 1 skips the hash line, and an absent stamp gives an empty range.
        for (String old : done.subList(Math.min(1, done.size()), done.size())) Files.deleteIfExists(into.resolve(old));
        List<String> written = new ArrayList<>();
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar")))
                        unpackJar(zip.getInputStream(e), into, written);
                }
            }
        }
        Files.createDirectories(stamp.getParent());
        // The stamp is written only after every AAR has been unpacked.
        written.add(0, String.valueOf(want.hashCode()));
        Files.write(stamp, written);
    }

    /**
     * Files.copy reads only the current entry, up to its end. A later jar holding the same name
     * overwrites the earlier file and is listed again.
     */
    static void unpackJar(InputStream in, Path into, List<String> written) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                // Classes, and the Kotlin module files that let kotlinc see the libraries' top-level functions.
                boolean module = e.getName().startsWith("META-INF/") && e.getName().endsWith(".kotlin_module");
                if (e.isDirectory() || !(module || e.getName().endsWith(".class") && !e.getName().startsWith("META-INF/"))) continue;
                Path out = into.resolve(e.getName());
                Files.createDirectories(out.getParent());
                Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                written.add(e.getName());
            }
        }
    }

    static String manifestPackage(ZipFile zip) throws IOException {
        ZipEntry e = zip.getEntry("AndroidManifest.xml");
        // An AAR without a manifest gives null.
        return e == null ? null : manifestPackageOf(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
    }

    static String manifestPackageOf(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        // The first package="..." in the raw text is taken, and null is returned if there is none.
        return m.find() ? m.group(1) : null;
    }

    static List<Path> readPath(Path file) throws IOException {
        String s = Files.exists(file) ? Files.readString(file).trim() : "";
        List<Path> out = new ArrayList<>();
        // A missing file gives an empty list. The text is split on the platform path separator,
        // and only entries ending in .aar are kept.
        for (String p : s.split(File.pathSeparator)) if (!p.isBlank() && p.endsWith(".aar")) out.add(Paths.get(p));
        return out;
    }

    static String env(String name, String def) {
        String v = System.getenv(name);
        return v == null || v.isEmpty() ? def : v;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // In reverse order, a child path sorts before its parent, so files are deleted before
            // the folders that hold them.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
