/*
 * Generates an aapt public.xml that pins resource ids to the values in a committed R.java. It
 * first walks every res directory named after the first two arguments, keeping a list of all files
 * and the joined text of all files in folders whose name starts with values. It then reads R.java
 * line by line, tracking the current inner class as the resource type and an optional name from a
 * preceding doc comment. For each int field it emits a public entry when the resource is found in
 * those folders. Ids are always declared and made public, and styleable fields are skipped.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step: writes aapt's values/public.xml from the committed R.java, so that every resource
 * the res folders define gets the id R.java gives it; every R.id is declared here too.
 * Usage: java build/PublicXml.java R.java out/values/public.xml resDir...
 */
public class PublicXml {
    /**
     * Arguments are the R.java path, the output path, then one or more res directories; the res
     * walk must finish before the R.java scan because defined reads its results.
     */
    public static void main(String[] args) throws IOException {
        List<String> lines = Files.readAllLines(Path.of(args[0]));
        StringBuilder values = new StringBuilder();
        List<Path> files = new ArrayList<>();
        // Index 2 skips the R.java and output paths.
        for (int i = 2; i < args.length; i++) {
            try (Stream<Path> walk = Files.walk(Path.of(args[i]))) {
                walk.filter(Files::isRegularFile).forEach(p -> {
                    files.add(p);
                    // Qualified folders such as values-zh also match, so a resource defined only
                    // under a qualifier still counts as defined.
                    if (p.getParent().getFileName().toString().startsWith("values")) {
                        try {
                            values.append(Files.readString(p));
                        } catch (IOException e) {
                            // The forEach lambda cannot throw a checked exception, so the read
                            // failure is wrapped.
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        }
        // An inner class header sets the type for every int field that follows, until the next
        // header.
        Pattern typeLine = Pattern.compile("public static final class (\\w+) \\{");
        Pattern intLine = Pattern.compile("public static final int (\\w+)=(0x[0-9a-fA-F]+);");
        Pattern comment = Pattern.compile("/\\*\\* @\\w+/([\\w.]+) \\*/");
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Both values carry over from earlier lines, so the loop acts as a small state machine
        // over R.java.
        String type = null;
        String name = null;
        for (String line : lines) {
            Matcher m = typeLine.matcher(line);
            if (m.find()) {
                type = m.group(1);
                continue;
            }
            m = comment.matcher(line);
            if (m.find()) {
                name = m.group(1);
                continue;
            }
            m = intLine.matcher(line);
            // Int fields seen before any class header, and all styleable fields, produce no
            // output.
            if (m.find() && type != null && !type.equals("styleable")) {
                String real = name != null ? name : m.group(1);
                // The override is cleared here so that it applies to one field only.
                name = null;
                // Ids get an item declaration as well, so an id that no layout defines still
                // exists for aapt.
                if (type.equals("id")) {
                    out.append("    <item type=\"id\" name=\"").append(real).append("\" />\n");
                }
                // Ids are made public unconditionally; any other type needs a matching file or
                // values entry in the res folders.
                if (type.equals("id") || defined(type, real, files, values)) {
                    out.append("    <public type=\"").append(type).append("\" name=\"").append(real)
                            .append("\" id=\"").append(m.group(2)).append("\" />\n");
                }
            }
        }
        out.append("</resources>\n");
        Path target = Path.of(args[1]);
        // Creates the output folder if it is missing, so a clean build tree works.
        Files.createDirectories(target.getParent());
        Files.writeString(target, out);
    }

    /**
     * Looks for the resource in two places: a file whose folder matches the type, or a tag in the
     * joined values text.
     */
    private static boolean defined(String type, String name, List<Path> files, StringBuilder values) {
        for (Path p : files) {
            String dir = p.getParent().getFileName().toString();
            String file = p.getFileName().toString();
            // The folder must equal the type or start with the type and a dash, and the file name
            // up to its first dot must equal the name; drawable-hdpi/icon.9.png gives
            // drawable-hdpi and icon, which matches type drawable and name icon.
            if ((dir.equals(type) || dir.startsWith(type + "-")) && file.substring(0, file.indexOf('.')).equals(name)) {
                return true;
            }
        }
        // An array resource may be written with any of three tags, so all three are accepted.
        String tags = type.equals("array") ? "(array|string-array|integer-array)" : type;
        // The name is quoted so that dots match literally, and the tag must be followed by
        // whitespace, so string does not match inside string-array.
        return Pattern.compile("<" + tags + "\\s[^>]*name=\"" + Pattern.quote(name) + "\"").matcher(values).find();
    }
}
