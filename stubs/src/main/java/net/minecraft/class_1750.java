// Stand-in for Minecraft's ItemPlacementContext (class_1750): where a block placed from a block hit goes, and the directions to try.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1750 extends class_1838 {
    private final class_2338 field_7903;
    private final boolean field_7904;

    public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(player.method_37908(), player, stack, hit);
        this.field_7903 = hit.method_17777().method_10093(hit.method_17780());
        this.field_7904 = player.method_37908().method_8320(hit.method_17777()).method_45474();
    }

    // The clicked block itself when it can be replaced, else the block beside the clicked face.
    @Override
    public class_2338 method_8037() { return field_7904 ? super.method_8037() : field_7903; }

    // Vanilla starts from the player's look, which the stand-in's player lacks: it starts from the fixed direction
    // order, and like vanilla puts the clicked face's opposite first.
    public class_2350[] method_7718() {
        List<class_2350> directions = new ArrayList<>(List.of(class_2350.values()));
        if (!field_7904) {
            class_2350 opposite = method_8038().method_10153();
            directions.remove(opposite);
            directions.add(0, opposite);
        }
        return directions.toArray(new class_2350[0]);
    }
}
