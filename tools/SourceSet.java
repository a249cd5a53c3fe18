// Build step (run by exec-maven-plugin in generate-sources): the source tree that kotlinc and javac compile.
// Links every file of src/main/java into target/source-set, except those that tools/out-of-build.txt lists
// (first-commit files that do not compile yet; a line is a path under src/main/java, '#' starts a comment).
// Usage: java tools/SourceSet.java BASEDIR
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class SourceSet {
    public static void main(String[] args) throws IOException {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path src = base.resolve("src/main/java"), out = base.resolve("target/source-set");
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("tools/out-of-build.txt"))) {
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            if (!Files.exists(src.resolve(line))) throw new IllegalStateException("out-of-build.txt names a missing file: " + line);
            excluded.add(line);
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Path link = out.resolve(rel);
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, p);
            }
        }
    }
}
