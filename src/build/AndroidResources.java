// Android build steps that Maven has no plugin for. Run by exec-maven-plugin in generate-sources as a
// single-file Java program (java AndroidResources.java ...), after maven-dependency-plugin:build-classpath
// wrote the resolved AARs, in Maven's class path order, to target/android/aars-{main,test}.txt.
//
//  1. unpack every AAR into target/android/aar/NNN-<artifact>/ (Maven has no unarchiver for .aar);
//  2. put each AAR's classes.jar and libs/*.jar on the class path by unzipping them:
//       main AARs -> target/classes                 (javac and surefire both see it)
//       test AARs -> target/android/test-aar-classes (surefire additionalClasspathElements);
//  3. run aapt once: the app's res first, then every AAR's res as overlays (--auto-add-overlay), against
//     Debian's framework-res.apk, writing R.java for the app package plus --extra-packages for the
//     in-tree library packages and every AAR package that has resources (classes.jar holds no R), and
//     target/android/resources.ap_, the compiled resources apk that Robolectric loads.
//
//  4. with --prune (process-sources, after Butter Knife ran proc:only): delete from the processor's output
//     the bindings that src/main/java already holds, so that the committed ones are compiled.
//
// usage: java AndroidResources.java <basedir> <build directory> <app package> <in-tree R packages, ':'-separated>
//        java AndroidResources.java --prune <generated folder> <source folder>
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;

public class AndroidResources {

    public static void main(String[] args) throws Exception {
        if (args[0].equals("--prune")) {
            Path gen = Paths.get(args[1]), src = Paths.get(args[2]);
            if (!Files.isDirectory(gen)) return;
            try (Stream<Path> s = Files.walk(gen)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    if (Files.exists(src.resolve(gen.relativize(f).toString()))) Files.delete(f);
                }
            }
            return;
        }
        Path basedir = Paths.get(args[0]);
        Path target = Paths.get(args[1]);
        String appPackage = args[2];
        List<String> localPackages = args.length > 3 && !args[3].isEmpty()
                ? Arrays.asList(args[3].split(":")) : List.of();
        String aapt = System.getenv().getOrDefault("AAPT", "aapt");
        Path frameworkRes = Paths.get(System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES",
                "/usr/share/android-framework-res/framework-res.apk"));
        if (!Files.isRegularFile(frameworkRes)) {
            fail(frameworkRes + " not found: apt-get install aapt android-framework-res");
        }

        Path out = target.resolve("android");
        Path aarRoot = out.resolve("aar");
        Path gen = target.resolve("generated-sources/r");
        Path classes = target.resolve("classes");
        Path testClasses = out.resolve("test-aar-classes");
        for (Path p : List.of(aarRoot, gen, testClasses)) deleteTree(p);
        for (Path p : List.of(aarRoot, gen, classes, testClasses)) Files.createDirectories(p);

        List<Path> mainAars = unpack(readList(out.resolve("aars-main.txt")), aarRoot, classes);
        List<Path> testAars = unpack(readList(out.resolve("aars-test.txt")), aarRoot, testClasses);

        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", basedir.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes.toString()));
        Path appRes = basedir.resolve("src/main/res");
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        TreeSet<String> packages = new TreeSet<>(localPackages);
        List<Path> all = new ArrayList<>(mainAars);
        all.addAll(testAars);
        for (Path dir : all) {
            Path res = dir.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.list(res)) {
                if (s.findAny().isEmpty()) continue;
            }
            cmd.addAll(List.of("-S", res.toString()));
            packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
        Path assets = basedir.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        packages.remove(appPackage);
        cmd.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", packages),
                "-F", out.resolve("resources.ap_").toString()));

        System.out.println("[android] " + mainAars.size() + " main AARs, " + testAars.size()
                + " test AARs; R for " + appPackage + " + " + packages);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) fail("aapt failed (exit " + rc + "): " + String.join(" ", cmd));
    }

    static List<Path> readList(Path file) throws IOException {
        List<Path> aars = new ArrayList<>();
        if (!Files.exists(file)) return aars;
        for (String s : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
            if (!s.isBlank()) aars.add(Paths.get(s.trim()));
        }
        return aars;
    }

    /** Unpacks each AAR into its own folder (same-named AARs exist, e.g. two runtime-1.1.1.aar). */
    static List<Path> unpack(List<Path> aars, Path aarRoot, Path classesDest) throws IOException {
        List<Path> dirs = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarRoot.resolve(String.format("%03d-%s", countDirs(aarRoot) + 1, name));
            unzip(aar, dir);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) unzip(jar, classesDest);
            dirs.add(dir);
        }
        return dirs;
    }

    static int countDirs(Path root) throws IOException {
        try (Stream<Path> s = Files.list(root)) {
            return (int) s.count();
        }
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path f = dest.resolve(e.getName()).normalize();
                if (!f.startsWith(dest)) throw new IOException("bad entry " + e.getName() + " in " + zip);
                if (e.isDirectory()) {
                    Files.createDirectories(f);
                } else {
                    Files.createDirectories(f.getParent());
                    Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static String manifestPackage(Path manifest) throws Exception {
        try (InputStream in = Files.newInputStream(manifest)) {
            String pkg = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getDocumentElement().getAttribute("package");
            if (pkg.isEmpty()) fail("no package attribute in " + manifest);
            return pkg;
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }

    static void fail(String msg) {
        System.err.println("[android] " + msg);
        System.exit(1);
    }
}
