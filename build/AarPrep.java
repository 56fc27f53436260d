import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (maven-antrun-plugin, phase generate-sources, after
 * dependency:copy-dependencies copied every AAR to target/aar/*.aar). Java 11+ single-file program.
 *
 * 1. unpacks each AAR to target/aar/NAME/;
 * 2. extracts classes.jar and libs/*.jar of every AAR into target/classes (Maven puts no .aar on
 *    a class path; target/classes is on the compile, test and exec class paths);
 * 3. runs Debian's aapt v1 once over src/main/res, stubs/res and every AAR's res/: R.java for the app
 *    package and each library package (same final ids) into target/generated-sources/r, and the
 *    binary resource package target/resources.ap_ that Robolectric loads (android_resource_apk).
 *
 * args: basedir buildDir
 */
public class AarPrep {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String STUB_R_PACKAGES = "com.alibaba.triver";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = Paths.get(args[1]).toAbsolutePath();
        Path aarDir = target.resolve("aar");
        Path classes = target.resolve("classes");
        Path gen = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path stubRes = base.resolve("stubs/res");
        Path stubAssets = base.resolve("stubs/assets");
        Path assets = base.resolve("src/main/assets");
        Files.createDirectories(classes);

        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }

        // up to date? (inputs: AARs, app res, manifest, this file)
        long newest = Math.max(newest(appRes), Math.max(mtime(manifest), Math.max(newest(assets), Math.max(newest(stubRes), newest(stubAssets)))));
        for (Path a : aars) newest = Math.max(newest, mtime(a));
        newest = Math.max(newest, mtime(base.resolve("build/AarPrep.java")));
        if (Files.exists(apk) && mtime(apk) > newest && Files.isDirectory(gen) && classesPresent(classes)) {
            System.out.println("AarPrep: up to date");
            return;
        }

        // 1. + 2. unpack, classes -> target/classes
        List<String> resArgs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        Map<String, Path> libraryRtxt = new LinkedHashMap<>();
        TreeSet<String> ids = new TreeSet<>();
        for (Path a : aars) {
            String name = a.getFileName().toString().replaceAll("\\.aar$", "");
            Path d = aarDir.resolve(name);
            if (!Files.isDirectory(d) || mtime(a) >= mtime(d) || !classesPresent(classes)) {
                deleteTree(d);
                unzip(a, d, null);
                for (Path j : jarsOf(d)) unzip(j, classes, e -> !e.equals("META-INF/MANIFEST.MF"));
                Files.setLastModifiedTime(d, java.nio.file.attribute.FileTime.fromMillis(System.currentTimeMillis()));
            }
            Path res = d.resolve("res");
            if (Files.isDirectory(res) && newest(res) > 0) { resArgs.add("-S"); resArgs.add(res.toString()); }
            Path rtxt = d.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                for (String line : Files.readAllLines(rtxt)) {
                    String[] f = line.split(" ");
                    if (f.length >= 3 && f[1].equals("id")) ids.add(f[2]);
                }
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(d.resolve("AndroidManifest.xml")));
                if (m.find() && !packages.contains(m.group(1))) { packages.add(m.group(1)); libraryRtxt.put(m.group(1), rtxt); }
            }
        }
        Files.writeString(classes.resolve(".aar-classes"), "extracted by AarPrep\n");

        // aapt v1 cannot resolve a forward @id/x (x declared later by @+id/x in the same layout, as
        // material's layouts do): declare every id named in the AARs' R.txt up front.
        Path idsRes = target.resolve("aar-ids/res");
        Files.createDirectories(idsRes.resolve("values"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idsRes.resolve("values/aar_ids.xml"), sb.append("</resources>\n").toString());
        resArgs.add("-S");
        resArgs.add(idsRes.toString());

        // 3. aapt
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-S", appRes.toString()));
        // resources that the stand-ins bring (stubs/res), with the R of the package that uses them
        if (Files.isDirectory(stubRes)) cmd.addAll(List.of("-S", stubRes.toString(), "--extra-packages", STUB_R_PACKAGES));
        cmd.addAll(resArgs);
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // assets that the stand-ins bring (stubs/assets)
        if (Files.isDirectory(stubAssets)) { cmd.add("-A"); cmd.add(stubAssets.toString()); }
        Path symbols = target.resolve("aapt");
        Files.createDirectories(symbols);
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
        if (!new File(FRAMEWORK).exists())
            throw new IllegalStateException(FRAMEWORK + " missing: apt-get install -y aapt android-framework-res");
        Process proc;
        try {
            proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            throw new IllegalStateException("aapt not found: apt-get install -y aapt android-framework-res", e);
        }
        String out = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (proc.waitFor() != 0) {
            Files.deleteIfExists(apk);
            System.err.println("aapt failed:\n" + out);   // stderr -> the <fail> message, shown even with mvn -q
            System.exit(1);
        }
        if (!out.isBlank()) System.out.println(out);

        // R classes of the library packages: like Gradle, only the symbols in each AAR's own R.txt,
        // with the ids of the app's merged table (aapt --extra-packages would copy the WHOLE app R
        // into every package: ~2 MB of source each)
        Map<String, String> merged = new HashMap<>();   // "type name" -> value
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) merged.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        for (Map.Entry<String, Path> lib : libraryRtxt.entrySet()) {
            writeLibraryR(lib.getKey(), lib.getValue(), merged, gen);
        }
        System.out.println("AarPrep: " + aars.size() + " AARs, R for app + " + packages.size()
                + " library packages, " + apk);
    }

    /** R.java for one library package: its R.txt names, the merged table's values, final ids. */
    static void writeLibraryR(String pkg, Path rtxt, Map<String, String> merged, Path gen) throws IOException {
        TreeMap<String, StringBuilder> byType = new TreeMap<>();
        int missing = 0;
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 3) continue;
            String v = merged.get(f[1] + " " + f[2]);
            if (v == null) { missing++; continue; }
            String[] tv = v.split(" ", 2);   // java type, value
            String value = tv[0].equals("int[]") ? "{ " + tv[1].replaceAll("^\\{|\\}$", "").trim() + " }" : tv[1];
            byType.computeIfAbsent(f[1], k -> new StringBuilder())
                  .append("    public static final ").append(tv[0]).append(' ').append(f[2])
                  .append(" = ").append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* generated by build/AarPrep.java from " + rtxt.getParent().getFileName()
                + "/R.txt */\npackage " + pkg + ";\n\npublic final class R {\n");
        byType.forEach((type, fields) -> sb.append("  public static final class ").append(type).append(" {\n")
                .append(fields).append("  }\n"));
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
        if (missing > 0) System.out.println("AarPrep: " + pkg + ": " + missing + " R.txt symbols not in the merged table");
    }

    static List<Path> jarsOf(Path d) throws IOException {
        List<Path> l = new ArrayList<>();
        if (Files.exists(d.resolve("classes.jar"))) l.add(d.resolve("classes.jar"));
        if (Files.isDirectory(d.resolve("libs")))
            try (Stream<Path> s = Files.list(d.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(l::add);
            }
        return l;
    }

    static boolean classesPresent(Path classes) { return Files.exists(classes.resolve(".aar-classes")); }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (keep != null && !keep.test(e.getName())) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

    static long mtime(Path p) {
        try { return Files.exists(p) ? Files.getLastModifiedTime(p).toMillis() : 0; } catch (IOException e) { return 0; }
    }

    static long newest(Path dir) throws IOException {
        if (!Files.exists(dir)) return 0;
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).mapToLong(AarPrep::mtime).max().orElse(0);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
