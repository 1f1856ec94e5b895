import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Links app + AAR resources with Debian's aapt (v1) the way AGP would with aapt2:
 * copies each unpacked AAR's res/ to a work dir, rewriting the few aapt2-only constructs
 * (macro, id shorthand, formats on android: attrs, forward @id refs, fractional dimens),
 * then runs one "aapt package" that writes R.java for the app and every library with an R.txt,
 * and the binary resource apk Robolectric loads.
 * Also unpacks every AAR (Maven's dependency plugin has no 'aar' unarchiver) and puts the classes of its
 * classes.jar and libs/*.jar into CLASSES_DIR, since Maven puts no AAR on a class path.
 * Usage: java PrepareResources.java AAPT FRAMEWORK_APK AAR_FILES_DIR CLASSES_DIR MANIFEST APP_RES WORK_DIR GEN_DIR OUT_APK [EXTRA_PACKAGE...]
 */
public class PrepareResources {
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

  public static void main(String[] a) throws Exception {
    String aapt = a[0];
    Path framework = Path.of(a[1]), aarFiles = Path.of(a[2]), classes = Path.of(a[3]), manifest = Path.of(a[4]);
    Path appRes = Path.of(a[5]), work = Path.of(a[6]), gen = Path.of(a[7]), apk = Path.of(a[8]);
    if (upToDate(apk, gen, classes, List.of(aarFiles, manifest, appRes))) return;
    List<Path> libs = new ArrayList<>();
    try (Stream<Path> s = Files.list(aarFiles)) {
      for (Path aar : s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
        Path dir = work.resolve("aars").resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
        unzip(Files.newInputStream(aar), dir);
        for (Path jar : xmlAndOtherFiles(dir)) {
          String rel = dir.relativize(jar).toString().replace('\\', '/');
          if (rel.equals("classes.jar") || (rel.startsWith("libs/") && rel.endsWith(".jar"))) unzip(Files.newInputStream(jar), classes);
        }
        libs.add(dir);
      }
    }

    // aapt2 <macro>s: collect from every library, expanded below wherever @macro/NAME is used.
    Map<String, String> macros = new HashMap<>();
    for (Path lib : libs) for (Path f : xmlFiles(lib.resolve("res"))) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }

    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", framework.toString(), "-J", gen.toString(), "-F", apk.toString(), "-S", appRes.toString()));
    Set<String> packages = new TreeSet<>(Arrays.asList(a).subList(9, a.length));
    for (Path lib : libs) {
      Path res = lib.resolve("res");
      if (Files.isDirectory(res) && !xmlAndOtherFiles(res).isEmpty()) {
        Path out = work.resolve("res").resolve(lib.getFileName());
        copyFixed(res, out, macros);
        cmd.add("-S"); cmd.add(out.toString());
      }
      Path rtxt = lib.resolve("R.txt");  // the library's classes read <its package>.R
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
        Matcher m = PACKAGE.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
        if (m.find()) packages.add(m.group(1));
      }
    }
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    Files.createDirectories(gen); Files.createDirectories(apk.getParent());
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    List<String> out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines()
        .filter(l -> !l.startsWith("nothing matches overlay file")).collect(Collectors.toList());
    int rc = p.waitFor();
    out.forEach(System.out::println);
    if (rc != 0) { System.err.println("aapt failed (" + rc + "): " + String.join(" ", cmd)); System.exit(rc); }
    // aapt's javadoc makes each R.java ~2 MB; javac is faster without it
    for (Path r : xmlAndOtherFiles(gen))
      Files.writeString(r, Files.readString(r).replaceAll("(?s)/\\*\\*.*?\\*/\\s*", ""));
  }

  static boolean upToDate(Path apk, Path gen, Path classes, List<Path> inputs) throws IOException {
    if (!Files.exists(apk) || !Files.isDirectory(gen) || !Files.isDirectory(classes.resolve("androidx"))) return false;
    long built = Files.getLastModifiedTime(apk).toMillis();
    for (Path in : inputs) for (Path f : Files.isDirectory(in) ? xmlAndOtherFiles(in) : List.of(in))
      if (Files.getLastModifiedTime(f).toMillis() > built) return false;
    return true;
  }

  static void unzip(java.io.InputStream in, Path to) throws IOException {
    try (java.util.zip.ZipInputStream z = new java.util.zip.ZipInputStream(in)) {
      for (java.util.zip.ZipEntry e; (e = z.getNextEntry()) != null; ) {
        Path t = to.resolve(e.getName()).normalize();
        if (!t.startsWith(to)) throw new IOException("bad zip entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    return xmlAndOtherFiles(dir).stream().filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
  }

  static List<Path> xmlAndOtherFiles(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).collect(Collectors.toList()); }
  }

  static void copyFixed(Path from, Path to, Map<String, String> macros) throws IOException {
    for (Path f : xmlAndOtherFiles(from)) {
      Path t = to.resolve(from.relativize(f).toString());
      Files.createDirectories(t.getParent());
      if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
      String s = Files.readString(f, StandardCharsets.UTF_8);
      s = MACRO.matcher(s).replaceAll("");
      s = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s)
          .replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      if (f.getParent().getFileName().toString().startsWith("values")) {
        // <id name="x"/>  ->  <item type="id" name="x"/>
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // a format on a framework attr inside declare-styleable is a redefinition for aapt
        s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
        // <dimen>30%</dimen> (aapt2 accepts fractions there)
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
            "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
      } else {
        // aapt allows forward references to ids only as @+id/
        s = s.replace("\"@id/", "\"@+id/");
      }
      Files.writeString(t, s, StandardCharsets.UTF_8);
    }
  }
}
