import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Copies the app's sources into the folder that the build compiles, leaving out each file that
 * build-pending.txt lists (one path a line, relative to the project root; '#' starts a comment).
 * Usage: java tools/StageSources.java ROOT SRC PENDING OUT
 */
public class StageSources {
    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]), src = root.resolve(args[1]), out = Paths.get(args[3]);
        Set<Path> pending = new HashSet<>();
        for (String line : Files.readAllLines(root.resolve(args[2]))) {
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) pending.add(root.resolve(line).normalize());
        }
        if (Files.exists(out)) {
            try (Stream<Path> old = Files.walk(out)) {
                for (Path p : old.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int copied = 0;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path p : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                if (pending.contains(p.normalize())) continue;
                Path target = out.resolve(src.relativize(p));
                Files.createDirectories(target.getParent());
                Files.copy(p, target);
                copied++;
            }
        }
        Files.createDirectories(out);
        System.out.println("[sources] " + copied + " files staged, " + pending.size() + " pending");
    }
}
