import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Writes values/public.xml and values/ids.xml from the given R.java, so that aapt v1 gives each resource the id
 * that R.java holds. aapt v1 insists that type 0x01 is attr: when R.java has another type there, the two types
 * are handed to aapt swapped and the swap is written to SWAP_FILE for ResTypeSwap to undo after linking.
 * Usage: java GenPublicXml.java R.java RES_DIR OUT_VALUES_DIR SWAP_FILE
 */
public class GenPublicXml {
    public static void main(String[] args) throws IOException {
        String r = Files.readString(Path.of(args[0]));
        Path res = Path.of(args[1]);
        Map<String, String> realNames = new HashMap<>();
        Pattern nameAttr = Pattern.compile("name=\"([^\"]+)\"");
        try (var files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String fn = f.getFileName().toString();
                String base = fn.contains(".") ? fn.substring(0, fn.indexOf('.')) : fn;
                realNames.putIfAbsent(base.replace('.', '_'), base);
                if (fn.endsWith(".xml")) {
                    Matcher m = nameAttr.matcher(Files.readString(f));
                    while (m.find()) realNames.putIfAbsent(m.group(1).replace('.', '_').replace(':', '_'), m.group(1));
                }
            }
        }
        Map<String, Map<String, Integer>> types = new LinkedHashMap<>();
        Matcher cls = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(r);
        Pattern field = Pattern.compile("public static int (\\w+) = (-?\\d+|0x[0-9a-fA-F]+);");
        while (cls.find()) {
            if (cls.group(1).equals("styleable")) continue;
            Map<String, Integer> fields = new LinkedHashMap<>();
            Matcher fm = field.matcher(cls.group(2));
            while (fm.find()) fields.put(fm.group(1), Integer.decode(fm.group(2)));
            types.put(cls.group(1), fields);
        }
        Map<Integer, String> typeIds = new HashMap<>();
        types.forEach((t, f) -> f.values().stream().findFirst().ifPresent(v -> typeIds.put((v >> 16) & 0xff, t)));
        int attrId = types.containsKey("attr") ? (types.get("attr").values().iterator().next() >> 16) & 0xff : 1;
        int swapA = 1, swapB = attrId;
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        types.forEach((type, fields) -> fields.forEach((name, value) -> {
            int t = (value >> 16) & 0xff;
            if (swapA != swapB) t = t == swapA ? swapB : t == swapB ? swapA : t;
            int id = (value & 0xff00ffff) | (t << 16);
            String real = realNames.getOrDefault(name, name);
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, real, id));
            if (type.equals("id")) ids.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", real));
        }));
        Files.writeString(Path.of(args[2], "public.xml"), pub.append("</resources>\n"));
        Files.writeString(Path.of(args[2], "ids.xml"), ids.append("</resources>\n"));
        Files.writeString(Path.of(args[3]), swapA == swapB ? "0x01 0x01" : String.format("0x%02x 0x%02x", swapA, swapB));
    }
}
