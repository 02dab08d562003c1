// Build step run by pom.xml (maven-antrun-plugin): unpacks the AARs that Maven resolved, jetifies
// those that still refer to android.support, rewrites the resources that Debian's aapt 1 can't read,
// and runs aapt to make R.java for the app and every AAR package and the resources.ap_ that
// Robolectric loads.
//
//   java -cp JETIFIER_CP build/AarPrep.java unpack CLASSES_DIR AARS_DIR JETIFY_REGEX AAR...
//   java -cp JETIFIER_CP build/AarPrep.java aapt APP_RES MANIFEST AARS_DIR WORK_DIR GEN_DIR AP_FILE [EXTRA_PACKAGES]

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {

    /**
     * An args[0] of "unpack" runs unpack with the AAR paths from args[4] on. Any other first
     * argument runs aapt, where args[7] is optional and becomes "" when absent.
     */
    public static void main(String[] args) throws Exception {
        if (args[0].equals("unpack")) {
            unpack(Paths.get(args[1]), Paths.get(args[2]), Pattern.compile(args[3]),
                    Arrays.asList(args).subList(4, args.length));
        } else {
            aapt(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), Paths.get(args[4]),
                    Paths.get(args[5]), Paths.get(args[6]), args.length > 7 ? args[7] : "");
        }
    }

    /**
     * The name drops a trailing ".aar", so "/m2/core-1.0.aar" unpacks resources to aars/core-1.0
     * and its classes into the shared classes directory. The marker .aar-core-1.0 is made only
     * after extraction and rewriting finish, so an interrupted run redoes that AAR.
     */
    static void unpack(Path classes, Path aars, Pattern jetify, List<String> files) throws Exception {
        Files.createDirectories(classes);
        for (String f : files) {
            // Blank entries in the argument list are skipped.
            if (f.isBlank()) continue;
            Path aar = Paths.get(f);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aars.resolve(name);
            // kept beside the classes, so that a cleaned class directory is filled again
            Path done = classes.resolve(".aar-" + name);
            if (Files.exists(done)) continue;
            // find() matches anywhere in the name, not the whole name. The jetified copy goes to
            // aars/jetified/<name>.aar and is unpacked in place of the original. That directory
            // holds .aar files with no res or AndroidManifest.xml, so the aapt scan of aars takes
            // nothing from it.
            if (jetify.matcher(name).find()) aar = jetify(aar, aars.resolve("jetified").resolve(name + ".aar"));
            // Clearing first keeps files from an earlier partial unpack of this AAR out of the
            // resource set.
            deleteTree(out);
            Files.createDirectories(out);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            explode(in, classes);
                        }
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path dest = out.resolve(n);
                        Files.createDirectories(dest.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            if (Files.isDirectory(out.resolve("res"))) rewrite(out.resolve("res"));
            Files.createFile(done);
        }
    }

    static Path jetify(Path aar, Path to) {
        try {
            Files.createDirectories(to.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Processor p = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        p.transform2(Set.of(new FileMapping(aar.toFile(), to.toFile())), true, true);
        return to;
    }

    /**
     * The ZipInputStream is left unclosed because closing it would close the entry stream that the
     * caller's try-with-resources owns.
     */
    static void explode(InputStream jar, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Each jar's MANIFEST.MF would overwrite the last one. Skipping module-info and
            // META-INF/versions leaves one flat tree of base classes.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.startsWith("META-INF/versions/")) continue;
            Path dest = classes.resolve(n);
            Files.createDirectories(dest.getParent());
            // ZipInputStream reads stop at the end of the current entry, so this copies just that
            // entry.
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void aapt(Path appRes, Path manifest, Path aars, Path work, Path gen, Path ap, String extra)
            throws Exception {
        // The app resources are copied fresh into work/res-app, so rewrite edits the copy and
        // never the source files.
        Path res = work.resolve("res-app");
        deleteTree(res);
        if (Files.isDirectory(appRes)) {
            try (Stream<Path> s = Files.walk(appRes)) {
                for (Path p : s.collect(Collectors.toList())) {
                    Path d = res.resolve(appRes.relativize(p).toString());
                    if (Files.isDirectory(p)) Files.createDirectories(d);
                    else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            rewrite(res);
        }
        List<Path> libs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        if (Files.isDirectory(aars)) {
            try (Stream<Path> s = Files.list(aars)) {
                // Sorting keeps the order of the -S arguments the same from run to run.
                for (Path d : s.sorted().collect(Collectors.toList())) {
                    if (Files.isDirectory(d.resolve("res"))) libs.add(d.resolve("res"));
                    Path m = d.resolve("AndroidManifest.xml");
                    if (Files.exists(m)) {
                        // The first package="..." found in the manifest text names the AAR's
                        // package.
                        Matcher mt = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                        if (mt.find()) packages.add(mt.group(1));
                    }
                }
            }
        }
        // Splitting on colons, commas or whitespace turns "a.b, c.d:e.f" into a.b, c.d and e.f.
        // The TreeSet drops duplicates and sorts the names.
        for (String p : extra.split("[:,\\s]+")) if (!p.isBlank()) packages.add(p);
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(ap.getParent());
        // -m writes R.java under package directories in gen. --auto-add-overlay admits library
        // resources that the app doesn't declare.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", gen.toString(), "-M", manifest.toString(), "-S", res.toString()));
        for (Path l : libs) {
            cmd.add("-S");
            cmd.add(l.toString());
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            // Each name after --extra-packages gets its own R.java with the same ids.
            cmd.add(String.join(":", packages));
        }
        // Assets are looked for beside the resource directory, so src/main/res leads to
        // src/main/assets.
        Path assets = appRes.resolveSibling("assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk", "-F", ap.toString()));
        // inheritIO sends aapt's messages to the build output, and a nonzero exit stops the build
        // step.
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * The format may come before or after the name. "<attr format="dimension"
     * name="android:foo"/>" becomes "<attr name="android:foo"/>", and the rest of the tag after
     * the name is kept.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile(
            "<attr\\s+(?:format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\")");
    /**
     * "<dimen name="w">50%</dimen>" becomes "<item name="w" type="dimen"
     * format="fraction">50%</item>".
     */
    static final Pattern FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\">([^<]*%)</dimen>");

    /** The aapt2-only constructs that aapt 1 rejects, rewritten in place. */
    static void rewrite(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(p, StandardCharsets.UTF_8);
                String t = text;
                // Directories such as values and values-v21 get the three tag rewrites. Other XML,
                // such as layouts, has "@id/x" turned into "@+id/x", so referring to an id also
                // declares it.
                if (p.getParent().getFileName().toString().startsWith("values")) {
                    t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll(mr ->
                            "<attr name=\"" + (mr.group(1) != null ? mr.group(1) : mr.group(2)) + "\"");
                    t = FRACTION.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                } else {
                    t = t.replace("\"@id/", "\"@+id/");
                }
                // A file is written only when something changed, so untouched files keep their
                // timestamps.
                if (!t.equals(text)) Files.writeString(p, t, StandardCharsets.UTF_8);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each path after its children, since a longer path sorts after its
            // prefix. Directories are therefore empty by the time they are deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
