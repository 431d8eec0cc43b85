// Build step run by the pom (generate-sources), as a single-file Java program:
//  1. unpacks each AAR under <build>/aar: its classes onto the class path (<build>/classes),
//     its res (with three aapt2-era forms rewritten for Debian's aapt) under <build>/aar-res;
//  2. runs aapt over src/main/res and the AARs' res: the app's R, and the resource APK Robolectric reads;
//  3. writes one R per library package from the AAR's R.txt, with the app's values;
//  4. copies the source files named in the list file into <build>/listed-src (the only source root).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Prepare {
    /**
     * Set once at the start of main: base is the project directory the listed paths and src/main
     * are resolved against, build is the output directory that holds every generated tree.
     */
    static Path base, build;

    /**
     * Arguments in order: project directory, build directory, list file, and the platform
     * framework that aapt gets through -I; a missing argument ends the run with an index error.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        Path list = Paths.get(args[2]);
        String framework = args[3];
        Path classes = build.resolve("classes");
        Files.createDirectories(classes);
        Path stamp = build.resolve("aar-res/.unpacked");
        Map<String, String> packages = new TreeMap<>(); // aar name -> package
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(build.resolve("aar"), "*.aar")) {
            for (Path p : ds) aars.add(p);
        }
        // Sorting fixes the order in which AARs are unpacked, so when two jars hold the same class
        // file the later AAR by name wins.
        Collections.sort(aars);
        // Unpacking counts as fresh only when the stamp exists and no AAR is newer than it; one
        // newer AAR makes every AAR unpack again.
        boolean fresh = Files.exists(stamp);
        for (Path aar : aars) {
            if (fresh && Files.getLastModifiedTime(aar).compareTo(Files.getLastModifiedTime(stamp)) > 0) fresh = false;
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path out = build.resolve("aar-res").resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                    ZipEntry e = en.nextElement();
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // The manifest is read even on a fresh run, because packages feeds both the
                    // aapt command and the library R classes below.
                    if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        // Only the first package attribute in the manifest is taken; an AAR
                        // without one gets no entry, and its res is then left out of aapt.
                        Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (mm.find()) packages.put(name, mm.group(1));
                    }
                    // On a fresh run nothing is extracted, and the trees from the last unpack are
                    // reused as they stand.
                    if (fresh) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/") || n.equals("R.txt")) {
                        Path t = out.resolve(n);
                        Files.createDirectories(t.getParent());
                        byte[] b = zip.getInputStream(e).readAllBytes();
                        // Only XML files go through rewrite, and they are decoded and re-encoded
                        // as UTF-8; other resources are written byte for byte.
                        if (n.endsWith(".xml")) b = rewrite(n, new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Files.write(t, b);
                    }
                }
            }
        }
        // The stamp is touched after all AARs are unpacked, so an AAR later copied in with a newer
        // time forces a new unpack.
        Files.createDirectories(stamp.getParent());
        if (!Files.exists(stamp)) Files.createFile(stamp);
        Files.setLastModifiedTime(stamp, java.nio.file.attribute.FileTime.fromMillis(System.currentTimeMillis()));

        // the listed sources
        Path src = build.resolve("listed-src");
        // listed-src is rebuilt from nothing on each run, so a source dropped from the list leaves
        // no stale copy.
        deleteTree(src);
        Files.createDirectories(src);
        int count = 0;
        for (String line : Files.readAllLines(list)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // One leading prefix is stripped to get the package path: src/main/java/a/B.java and
            // stubs/x/a/B.java both become a/B.java, so a later line with the same result
            // overwrites the earlier copy.
            String rel = line.replaceFirst("^src/main/java/", "").replaceFirst("^stubs/[^/]+/", "");
            Path from = base.resolve(line), to = src.resolve(rel);
            // A listed path that does not exist stops the build instead of being skipped.
            if (!Files.exists(from)) throw new IOException("listed file is missing: " + line);
            Files.createDirectories(to.getParent());
            Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
            count++;
        }

        // aapt
        Path rtxt = build.resolve("aapt");
        deleteTree(rtxt);
        Files.createDirectories(rtxt);
        // -m puts R.java under package directories inside -J, --auto-add-overlay lets later -S
        // trees add new resources, and R.txt lands in the same aapt directory.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-J", rtxt.toString(), "-F", build.resolve("resources.ap_").toString(),
                "--output-text-symbols", rtxt.toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) { cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        for (String name : packages.keySet()) {
            Path res = build.resolve("aar-res").resolve(name).resolve("res");
            // An AAR with no res directory simply adds no -S.
            if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            // stderr is merged into stdout so the output can be read through one stream without
            // blocking, and the overlay notices are dropped from it.
            for (String l; (l = r.readLine()) != null; ) if (!l.startsWith("nothing matches overlay")) System.out.println(l);
        }
        if (p.waitFor() != 0) throw new IOException("aapt failed");
        // the app's R into the sources
        try (var walk = Files.walk(rtxt)) {
            // Each R.java keeps its path below the aapt directory, which already mirrors its
            // package, so it lands in the right package folder of listed-src.
            for (Path f : (Iterable<Path>) walk.filter(f -> f.toString().endsWith("R.java"))::iterator) {
                Path to = src.resolve(rtxt.relativize(f));
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // library R classes: their names from each AAR's R.txt, the values from the app's
        Map<String, String> values = new HashMap<>();
        for (String l : Files.readAllLines(rtxt.resolve("R.txt"))) {
            // An R.txt line has the form type, resource type, name, value; the limit of 4 keeps a
            // styleable value such as { 0x1, 0x2 } whole in the last field.
            String[] f = l.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        Map<String, TreeMap<String, TreeSet<String>>> byPkg = new TreeMap<>();
        for (Map.Entry<String, String> e : packages.entrySet()) {
            // The app's own package is skipped because its R came straight from aapt above.
            if (e.getValue().equals("com.brinora")) continue;
            Path r = build.resolve("aar-res").resolve(e.getKey()).resolve("R.txt");
            if (!Files.exists(r)) continue;
            TreeMap<String, TreeSet<String>> types = byPkg.computeIfAbsent(e.getValue(), k -> new TreeMap<>());
            for (String l : Files.readAllLines(r)) {
                String[] f = l.split(" ", 4);
                if (f.length < 3) continue;
                String v = values.get(f[1] + " " + f[2]);
                // Names in a library's R.txt that the app's R.txt lacks are left out, so each
                // library R only has symbols with a real id.
                if (v == null) continue;
                String decl = f[0].equals("int[]") ? "int[] " + f[2] + " = " + v : "int " + f[2] + " = " + v;
                // The TreeSet sorts declarations and drops duplicates when several AARs share one
                // package.
                types.computeIfAbsent(f[1], k -> new TreeSet<>()).add(decl);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue()) sb.append("        public static ").append(d).append(";\n");
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path to = src.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(to.getParent());
            Files.writeString(to, sb.toString());
        }
        System.out.println("prepare: " + aars.size() + " AARs, " + count + " listed sources, " + byPkg.size() + " library R classes");
    }

    static String rewrite(String name, String s) {
        if (name.startsWith("res/values")) {
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        } else if (name.startsWith("res/layout")) {
            s = s.replaceAll("\"@id/", "\"@+id/");
        }
        return s;
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // META-INF entries are skipped so signatures and manifests of different jars do not
            // pile up in the classes tree.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path t = dir.resolve(e.getName()).normalize();
            // An entry whose normalized path leaves dir, for example one starting with ../, is not
            // written.
            if (!t.startsWith(dir)) continue;
            Files.createDirectories(t.getParent());
            Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var walk = Files.walk(p)) {
            // Reverse order puts each child before its parent, so every directory is empty by the
            // time it is deleted.
            for (Path f : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
