// Stand-in for Minecraft's PacketByteBuf (class_2540): var-ints and ids over the ByteBuf it wraps.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteBuf field_11695;

    public class_2540(ByteBuf parent) { this.field_11695 = parent; }

    public class_2540 method_10804(int value) {
        while ((value & -128) != 0) {
            field_11695.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        field_11695.writeByte(value);
        return this;
    }

    /**
     * Reads until a byte without the high bit, with no limit; Minecraft rejects a var-int longer
     * than five bytes.
     */
    public int method_10816() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = field_11695.readByte();
            value |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) != 0);
        return value;
    }

    public class_2540 method_10812(class_2960 id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        field_11695.writeBytes(bytes);
        return this;
    }

    public class_2960 method_10810() {
        byte[] bytes = new byte[method_10816()];
        field_11695.readBytes(bytes);
        return new class_2960(new String(bytes, StandardCharsets.UTF_8));
    }
}
