import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Turns the AARs that maven-dependency-plugin listed into plain Maven inputs, then runs Debian's
 * aapt (v1) on the app's and the libraries' resources. Needs JDK 11+ (single-file source launch)
 * and the Debian packages aapt and android-framework-res.
 *
 * <pre>
 * java tools/AarPrep.java AAR_LIST WORK_DIR CLASSES_DIR MANIFEST APP_RES R_JAVA_DIR RES_APK FRAMEWORK_RES_APK
 * </pre>
 *
 * AAR_LIST is the file that dependency:build-classpath wrote: the AARs' paths, joined by ':'.
 *
 * 1. unzips each AAR into WORK_DIR/NAME (classes.jar, libs/*.jar, res/, R.txt, AndroidManifest.xml);
 * 2. unzips the classes of classes.jar and libs/*.jar into CLASSES_DIR (target/classes), which
 *    puts them on Maven's compile and test class path (the files it put there last time are
 *    deleted first, so a dependency change leaves no stale classes);
 * 3. rewrites the aapt2-only constructs and the framework symbols newer than framework-res.apk
 *    (API 29) in the libraries' resources, which aapt v1 rejects;
 * 4. runs aapt package: app res first (it wins), then every library res dir as an overlay, and
 *    the app's assets (src/main/assets beside APP_RES) where there are any; it
 *    writes the app's R.java, the merged R.txt and the resource APK (binary manifest +
 *    resources.arsc + res/) that Robolectric loads;
 * 5. writes an R.java for every library package with an R.txt: the library's own symbols with
 *    the merged ids (as the Android Gradle plugin does).
 * Nothing is redone while the AAR list, the manifest, the app's res and this file are unchanged.
 */
public class AarPrep {

  public static void main(String[] args) throws Exception {
    if (args.length != 8) {
      throw new IllegalArgumentException("usage: AarPrep AAR_LIST WORK CLASSES MANIFEST APP_RES R_DIR RES_APK FRAMEWORK_RES");
    }
    Path aarList = Paths.get(args[0]);
    Path work = Paths.get(args[1]);
    Path classes = Paths.get(args[2]);
    Path manifest = Paths.get(args[3]);
    Path appRes = Paths.get(args[4]);
    Path rDir = Paths.get(args[5]);
    Path resApk = Paths.get(args[6]);
    Path frameworkRes = Paths.get(args[7]);

    // Skip everything when nothing that goes in has changed since the last run.
    Path assets = appRes.resolveSibling("assets");
    String fingerprint = fingerprint(aarList, manifest, appRes, Paths.get("tools/AarPrep.java"))
        + (Files.isDirectory(assets) ? fingerprint(aarList, manifest, assets, Paths.get("tools/AarPrep.java")) : "");
    Path stamp = work.resolve("fingerprint.txt");
    if (Files.exists(stamp) && read(stamp).equals(fingerprint) && Files.exists(resApk)
        && Files.isDirectory(rDir) && Files.isDirectory(classes) && !isEmpty(classes)) {
      System.out.println("AarPrep: up to date");
      return;
    }
    if (!Files.isRegularFile(frameworkRes)) {
      throw new IllegalStateException(frameworkRes + " is missing: apt-get install aapt android-framework-res");
    }
    // classes that the last run unzipped into the shared classes dir
    Path extracted = work.resolve("extracted-classes.txt");
    if (Files.exists(extracted)) {
      for (String c : Files.readAllLines(extracted)) {
        Files.deleteIfExists(classes.resolve(c));
      }
    }
    deleteTree(work);
    deleteTree(rDir);
    Files.createDirectories(work);
    Files.createDirectories(classes);
    Files.createDirectories(rDir);

    List<Path> aars = new ArrayList<>();
    for (String p : read(aarList).trim().split(java.io.File.pathSeparator)) {
      if (!p.isBlank()) {
        aars.add(Paths.get(p.trim()));
      }
    }
    List<Path> libDirs = new ArrayList<>();
    Set<String> classFiles = new java.util.TreeSet<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve(name);
      for (int i = 2; libDirs.contains(dir); i++) {
        dir = work.resolve(name + "-" + i);
      }
      unzip(aar, dir, n -> n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")
          || n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"));
      for (Path jar : jarsOf(dir)) {
        unzip(jar, classes, n -> {
          boolean take = n.endsWith(".class") && !n.startsWith("META-INF/") && !n.equals("module-info.class");
          if (take) {
            classFiles.add(n);
          }
          return take;
        });
      }
      libDirs.add(dir);
    }
    Files.write(extracted, classFiles);

    patchResources(libDirs, frameworkSymbols(frameworkRes));

    // aapt v1: the first -S wins; the others are overlays, --auto-add-overlay adds what they define.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", frameworkRes.toString(),
        "-J", rDir.toString(), "--output-text-symbols", work.toString(),
        "-F", resApk.toString(), "-S", appRes.toString()));
    if (Files.isDirectory(assets)) {
      // the app's assets (src/main/assets) go into the resource APK too
      cmd.add("-A");
      cmd.add(assets.toString());
    }
    Map<String, Path> libRTxt = new java.util.TreeMap<>();
    for (Path dir : libDirs) {
      if (Files.isDirectory(dir.resolve("res"))) {
        cmd.add("-S");
        cmd.add(dir.resolve("res").toString());
      }
      Path rTxt = dir.resolve("R.txt");
      if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
        libRTxt.putIfAbsent(packageOf(dir.resolve("AndroidManifest.xml")), rTxt);
      }
    }
    Files.createDirectories(resApk.getParent());
    int rc = run(cmd);
    if (rc != 0) {
      throw new IllegalStateException("aapt failed with exit code " + rc + ": " + String.join(" ", cmd));
    }

    // aapt -J wrote the app's R.java. Each library gets an R class with the symbols of its own
    // R.txt and the ids of the merged table (what --extra-packages does, but much smaller).
    Map<String, String> merged = new HashMap<>();
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      merged.put(f[1] + " " + f[2], line);
    }
    int missing = 0;
    for (Map.Entry<String, Path> lib : libRTxt.entrySet()) {
      missing += writeLibraryR(lib.getKey(), lib.getValue(), merged, rDir);
    }
    Files.writeString(stamp, fingerprint);
    System.out.println("AarPrep: " + aars.size() + " AARs, R for " + (libRTxt.size() + 1)
        + " packages" + (missing > 0 ? ", " + missing + " library symbols not in the merged table (set to 0)" : "")
        + ", " + resApk);
  }

  static int run(List<String> cmd) throws Exception {
    try {
      return new ProcessBuilder(cmd).inheritIO().start().waitFor();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run " + cmd.get(0) + ": apt-get install aapt android-framework-res", e);
    }
  }

  static int writeLibraryR(String pkg, Path rTxt, Map<String, String> merged, Path rDir) throws IOException {
    Map<String, StringBuilder> byType = new java.util.TreeMap<>();
    int missing = 0;
    for (String line : Files.readAllLines(rTxt)) {
      String[] f = line.split(" ", 4);
      if (f.length < 4) {
        continue;
      }
      String m = merged.get(f[1] + " " + f[2]);
      if (m == null) {
        missing++;
        m = f[0].equals("int[]") ? line.replaceAll("\\{.*\\}", "{ }") : f[0] + " " + f[1] + " " + f[2] + " 0";
      }
      String[] v = m.split(" ", 4);
      String value = v[0].equals("int[]") ? "{" + v[3].substring(1, v[3].length() - 1) + "}" : v[3];
      byType.computeIfAbsent(f[1], k -> new StringBuilder())
          .append("    public static final ").append(v[0]).append(' ').append(f[2]).append(" = ")
          .append(value).append(";\n");
    }
    StringBuilder java = new StringBuilder("/* generated by tools/AarPrep.java from R.txt */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> t : byType.entrySet()) {
      java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
    }
    java.append("}\n");
    Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, java);
    return missing;
  }

  static String fingerprint(Path aarList, Path manifest, Path appRes, Path script) throws IOException {
    StringBuilder sb = new StringBuilder(read(aarList)).append('\n');
    List<Path> files = new ArrayList<>(List.of(manifest, script));
    try (Stream<Path> s = Files.walk(appRes)) {
      s.filter(Files::isRegularFile).sorted().forEach(files::add);
    }
    for (Path f : files) {
      if (Files.exists(f)) {
        sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f)).append('\n');
      }
    }
    return sb.toString();
  }

  static boolean isEmpty(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) {
      return s.findAny().isEmpty();
    }
  }

  // ---- resource rewrites for aapt v1 -------------------------------------------------------

  private static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
  private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  private static final Pattern FW_SPEC = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+): flags=0x4");
  private static final Pattern FW_ITEM = Pattern.compile("\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
  private static final Pattern FW_STYLEABLE_ATTR = Pattern.compile("<attr name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
  private static final Pattern FW_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
  private static final Pattern FW_REF = Pattern.compile("([@?])android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");

  /** Public symbols ("attr/name", "color/name", ...) of the framework-res.apk that aapt compiles against. */
  static Set<String> frameworkSymbols(Path frameworkRes) throws Exception {
    Process p;
    try {
      p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run aapt: apt-get install aapt android-framework-res", e);
    }
    Set<String> symbols = new HashSet<>();
    try (java.io.BufferedReader r = new java.io.BufferedReader(new java.io.InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = FW_SPEC.matcher(line);
        if (m.find()) {
          symbols.add(m.group(1) + "/" + m.group(2));
        }
      }
    }
    if (p.waitFor() != 0 || symbols.isEmpty()) {
      throw new IllegalStateException("aapt dump resources " + frameworkRes + " failed");
    }
    return symbols;
  }

  static void patchResources(List<Path> libDirs, Set<String> fw) throws IOException {
    List<Path> xmls = new ArrayList<>();
    for (Path dir : libDirs) {
      Path res = dir.resolve("res");
      if (!Files.isDirectory(res)) {
        continue;
      }
      try (Stream<Path> s = Files.walk(res)) {
        s.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add);
      }
    }
    // <macro> (aapt2 only): collect the definitions, then substitute their text where referenced.
    Map<String, String> macros = new HashMap<>();
    for (Path f : xmls) {
      if (isValues(f)) {
        Matcher m = MACRO.matcher(read(f));
        while (m.find()) {
          macros.put(m.group(1), m.group(2).trim());
        }
      }
    }
    Map<String, Integer> changes = new java.util.TreeMap<>();
    for (Path f : xmls) {
      String s = read(f);
      String o = s;
      if (isValues(f)) {
        s = MACRO.matcher(s).replaceAll("");
        // <id name="x"/> is aapt2 only
        s = s.replace("<id name=", "<item type=\"id\" name=");
        // aapt v1 takes fractions in <item type="dimen">, not in <dimen>
        s = s.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        // an android: attr in a styleable may only be referenced, not given a format again
        s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        // Framework attrs newer than framework-res.apk (API 29), e.g. android:lStar (API 31):
        // a style item that sets one is dropped; a styleable entry becomes a local attr named
        // android_X, which keeps the R field (e.g. R.styleable.ColorStateListItem_android_lStar
        // that androidx.core reads) and is simply never set.
        s = replace(s, FW_ITEM, m -> fw.contains("attr/" + m.group(1)) ? m.group() : "", "dropped style item android:X (API > 29)", changes);
        s = replace(s, FW_STYLEABLE_ATTR, m -> fw.contains("attr/" + m.group(1)) ? m.group()
            : "<attr name=\"android_" + m.group(1) + "\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>",
            "styleable android:X (API > 29) made local", changes);
      } else {
        // aapt v1 needs an id to be declared before a plain @id/ reference
        s = s.replace("\"@id/", "\"@+id/");
        s = replace(s, FW_XML_ATTR, m -> fw.contains("attr/" + m.group(1)) ? m.group() : "", "dropped XML attribute android:X (API > 29)", changes);
      }
      s = substituteMacros(s, macros);
      // references to framework resources newer than API 29, e.g. @android:color/system_accent1_600
      s = replace(s, FW_REF, m -> {
        String type = m.group(2) != null ? m.group(2) : "attr";
        if (fw.contains(type + "/" + m.group(3)) || m.group(3).equals("id") || type.equals("id")) {
          return m.group();
        }
        if (type.equals("color")) {
          return "#ff808080";
        }
        throw new IllegalStateException(f + ": no stand-in for " + m.group() + " (not in framework-res.apk)");
      }, "replaced @android:color/X (API > 29) by #ff808080", changes);
      if (!s.equals(o)) {
        changes.merge("files rewritten", 1, Integer::sum);
        Files.writeString(f, s, StandardCharsets.UTF_8);
      }
    }
    System.out.println("AarPrep: resource rewrites for aapt v1: " + changes);
  }

  static String replace(String s, Pattern p, java.util.function.Function<Matcher, String> f, String what, Map<String, Integer> changes) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    int n = 0;
    while (m.find()) {
      String r = f.apply(m);
      if (!r.equals(m.group())) {
        n++;
      }
      m.appendReplacement(sb, Matcher.quoteReplacement(r));
    }
    m.appendTail(sb);
    if (n > 0) {
      changes.merge(what, n, Integer::sum);
    }
    return sb.toString();
  }

  static String substituteMacros(String s, Map<String, String> macros) {
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) {
          throw new IllegalStateException("undefined macro " + m.group(1));
        }
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  static boolean isValues(Path f) {
    return f.getParent().getFileName().toString().startsWith("values");
  }

  // ---- helpers ------------------------------------------------------------------------------

  static String packageOf(Path manifest) throws IOException {
    Matcher m = Pattern.compile("\\spackage=\"([^\"]+)\"").matcher(read(manifest));
    if (!m.find()) {
      throw new IllegalStateException("no package in " + manifest);
    }
    return m.group(1);
  }

  static List<Path> jarsOf(Path dir) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) {
      jars.add(dir.resolve("classes.jar"));
    }
    Path libs = dir.resolve("libs");
    if (Files.isDirectory(libs)) {
      try (Stream<Path> s = Files.list(libs)) {
        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
    }
    return jars;
  }

  interface NameFilter {
    boolean accept(String name);
  }

  static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
    try (InputStream in = Files.newInputStream(zip); ZipInputStream z = new ZipInputStream(in)) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.contains("..") || !filter.accept(n)) {
          continue;
        }
        Path out = dest.resolve(n);
        Files.createDirectories(out.getParent());
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static String read(Path f) throws IOException {
    return Files.readString(f, StandardCharsets.UTF_8);
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) {
      return;
    }
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).collect(Collectors.toList())) {
        Files.delete(p);
      }
    }
  }
}
