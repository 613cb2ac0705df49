import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Swaps two resource type ids of package 0x7f in a linked resource APK, and in aapt's R.java/R.txt outputs.
 * aapt v1 requires attr at type 0x01; GenPublicXml hands it the types swapped and this puts them back, so the
 * table, every compiled XML and every generated R class carry the ids of the given R.java.
 * Usage: java ResTypeSwap.java 0xA 0xB IN.ap_ OUT.ap_ --src R_DIR
 */
public class ResTypeSwap {
    static int a, b;

    static int swapId(int v) {
        if ((v >>> 24) != 0x7f) return v;
        int t = (v >> 16) & 0xff;
        if (t == a) return (v & 0xff00ffff) | (b << 16);
        if (t == b) return (v & 0xff00ffff) | (a << 16);
        return v;
    }

    static boolean isRefType(int dataType) {
        return dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08;
    }

    static void swapAt(ByteBuffer buf, int pos) { buf.putInt(pos, swapId(buf.getInt(pos))); }

    static void swapValue(ByteBuffer buf, int pos) { // Res_value: size(2) res0(1) dataType(1) data(4)
        if (isRefType(buf.get(pos + 3) & 0xff)) swapAt(buf, pos + 4);
    }

    static void arsc(ByteBuffer buf) {
        int headerSize = buf.getShort(2) & 0xffff, size = buf.getInt(4);
        for (int p = headerSize; p < size; ) {
            int type = buf.getShort(p) & 0xffff, csize = buf.getInt(p + 4);
            if (type == 0x0200) pkg(buf, p);
            p += csize;
        }
    }

    static void pkg(ByteBuffer buf, int start) {
        int headerSize = buf.getShort(start + 2) & 0xffff, size = buf.getInt(start + 4);
        int id = buf.getInt(start + 8);
        if (id != 0x7f) return;
        int typeStrings = buf.getInt(start + 268);
        // type names: swap the offsets of entries a-1 and b-1
        int sp = start + typeStrings, spHeader = buf.getShort(sp + 2) & 0xffff, count = buf.getInt(sp + 8);
        if (a - 1 < count && b - 1 < count) {
            int oa = sp + spHeader + 4 * (a - 1), ob = sp + spHeader + 4 * (b - 1);
            int va = buf.getInt(oa), vb = buf.getInt(ob);
            buf.putInt(oa, vb); buf.putInt(ob, va);
        }
        for (int p = start + headerSize; p < start + size; ) {
            int type = buf.getShort(p) & 0xffff, chs = buf.getShort(p + 2) & 0xffff, csize = buf.getInt(p + 4);
            if (type == 0x0202 || type == 0x0201) {
                int tid = buf.get(p + 8) & 0xff;
                if (tid == a) buf.put(p + 8, (byte) b); else if (tid == b) buf.put(p + 8, (byte) a);
            }
            if (type == 0x0201) typeChunk(buf, p, chs);
            p += csize;
        }
    }

    static void typeChunk(ByteBuffer buf, int p, int chs) {
        int flags = buf.get(p + 9) & 0xff;
        int entryCount = buf.getInt(p + 12), entriesStart = buf.getInt(p + 16);
        boolean sparse = (flags & 0x01) != 0;
        for (int i = 0; i < entryCount; i++) {
            int off;
            if (sparse) off = (buf.getShort(p + chs + 4 * i + 2) & 0xffff) * 4;
            else { off = buf.getInt(p + chs + 4 * i); if (off == -1) continue; }
            int e = p + entriesStart + off;
            int esize = buf.getShort(e) & 0xffff, eflags = buf.getShort(e + 2) & 0xffff;
            if ((eflags & 0x0001) != 0) { // map entry: parent(4) count(4) then maps
                swapAt(buf, e + 8);
                int n = buf.getInt(e + 12);
                for (int m = 0, q = e + esize; m < n; m++, q += 12) { swapAt(buf, q); swapValue(buf, q + 4); }
            } else swapValue(buf, e + esize);
        }
    }

    static void xml(ByteBuffer buf) {
        int headerSize = buf.getShort(2) & 0xffff, size = buf.getInt(4);
        for (int p = headerSize; p < size; ) {
            int type = buf.getShort(p) & 0xffff, chs = buf.getShort(p + 2) & 0xffff, csize = buf.getInt(p + 4);
            if (type == 0x0180) for (int q = p + chs; q < p + csize; q += 4) swapAt(buf, q);
            else if (type == 0x0102) {
                int ext = p + chs;
                int attrStart = buf.getShort(ext + 8) & 0xffff, attrSize = buf.getShort(ext + 10) & 0xffff;
                int attrCount = buf.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < attrCount; i++) swapValue(buf, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) swapValue(buf, p + chs + 4);
            p += csize;
        }
    }

    public static void main(String[] args) throws IOException {
        a = Integer.decode(args[0]); b = Integer.decode(args[1]);
        Path in = Path.of(args[2]), out = Path.of(args[3]);
        try (ZipFile zin = new ZipFile(in.toFile()); ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry ze : Collections.list(zin.entries())) {
                byte[] data = zin.getInputStream(ze).readAllBytes();
                if (a != b && data.length >= 8) {
                    ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                    int t = buf.getShort(0) & 0xffff;
                    if (ze.getName().equals("resources.arsc") && t == 0x0002) arsc(buf);
                    else if (ze.getName().endsWith(".xml") && t == 0x0003) xml(buf);
                }
                ZipEntry o = new ZipEntry(ze.getName());
                if (ze.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32(); crc.update(data);
                    o.setMethod(ZipEntry.STORED); o.setSize(data.length); o.setCompressedSize(data.length); o.setCrc(crc.getValue());
                }
                zout.putNextEntry(o); zout.write(data); zout.closeEntry();
            }
        }
        if (args.length > 5 && args[4].equals("--src") && a != b) {
            Pattern lit = Pattern.compile("0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})");
            try (var files = Files.walk(Path.of(args[5]))) {
                for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".java") || x.toString().endsWith(".txt"))::iterator) {
                    Matcher m = lit.matcher(Files.readString(f));
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        int v = swapId((int) Long.parseLong("7f" + m.group(1) + m.group(2), 16));
                        m.appendReplacement(sb, String.format("0x%08x", v));
                    }
                    m.appendTail(sb);
                    Files.writeString(f, sb.toString());
                }
            }
        }
    }
}
