import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The build's jetifier: dagger-android-support 2.23.2 is compiled against the old support library
 * (android.support.v4 / v7), the app against AndroidX. Android's build rewrites such a library's
 * classes; here this rewrites the class names in the constant pool of every .class under the given
 * folders (java Jetify.java DIR...), leaving the rest of each file as it is.
 */
public class Jetify {
  private static final String[][] MAP = {
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
    {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
    {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
    {"android/support/v7/app/AppCompatDialogFragment", "androidx/appcompat/app/AppCompatDialogFragment"},
    {"android/support/annotation/CallSuper", "androidx/annotation/CallSuper"},
    {"android/support/annotation/Nullable", "androidx/annotation/Nullable"},
  };
  private static final Pattern NAME = Pattern.compile("android/support/(v4/app|v7/app|annotation)/[A-Za-z0-9_]+(?![A-Za-z0-9_])");

  public static void main(String[] args) throws IOException {
    for (String dir : args) {
      if (!Files.isDirectory(Path.of(dir))) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(Path.of(dir))) {
        files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
      }
      for (Path f : files) {
        byte[] in = Files.readAllBytes(f);
        byte[] out = rewrite(in);
        if (out != null) Files.write(f, out);
      }
    }
  }

  private static String map(String s) {
    Matcher m = NAME.matcher(s);
    StringBuilder b = new StringBuilder();
    while (m.find()) {
      String to = m.group();
      for (String[] e : MAP) if (e[0].equals(m.group())) to = e[1];
      m.appendReplacement(b, Matcher.quoteReplacement(to));
    }
    m.appendTail(b);
    return b.toString();
  }

  /** The class file with its Utf8 constants mapped, or null when nothing changed. */
  private static byte[] rewrite(byte[] in) throws IOException {
    DataInputStream r = new DataInputStream(new java.io.ByteArrayInputStream(in));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(in.length + 256);
    DataOutputStream w = new DataOutputStream(bytes);
    w.writeInt(r.readInt()); // magic
    w.writeShort(r.readUnsignedShort()); // minor
    w.writeShort(r.readUnsignedShort()); // major
    int count = r.readUnsignedShort();
    w.writeShort(count);
    boolean changed = false;
    for (int i = 1; i < count; i++) {
      int tag = r.readUnsignedByte();
      w.writeByte(tag);
      switch (tag) {
        case 1: {
          String s = r.readUTF();
          String t = s.contains("android/support/") ? map(s) : s;
          changed |= !t.equals(s);
          w.writeUTF(t);
          break;
        }
        case 3: case 4: w.writeInt(r.readInt()); break;
        case 5: case 6: w.writeLong(r.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: w.writeShort(r.readUnsignedShort()); break;
        case 9: case 10: case 11: case 12: case 17: case 18: w.writeInt(r.readInt()); break;
        case 15: w.writeByte(r.readUnsignedByte()); w.writeShort(r.readUnsignedShort()); break;
        default: throw new IOException("constant pool tag " + tag);
      }
    }
    if (!changed) return null;
    w.write(in, in.length - r.available(), r.available());
    w.flush();
    return bytes.toByteArray();
  }
}
