// Stand-in for Minecraft's World (class_1937): block states, block entities and entities by position, and the game time.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    protected long time;

    public class_1937(boolean isClient) { this.field_9236 = isClient; }

    @Override
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    @Override
    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }

    @Override
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    @Override
    public class_5455 method_30349() { return class_5455.field_40585; }

    // A client level keeps no scheduled ticks; class_3218 does.
    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) { }

    // Fluids do not flow in the stand-in.
    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) { }

    /**
     * Flags are ignored: no neighbour updates and no replaced hook on the old state, which
     * Minecraft runs.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        states.put(pos, state);
        if (!old.method_27852(state.method_26204())) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                method_8438(provider.method_10123(pos, state));
            }
        }
        if (!field_9236) {
            state.method_26204().method_9615(state, this, pos, old, false);
        }
        return true;
    }

    /**
     * Always leaves air, where Minecraft leaves the fluid held there, so a waterlogged block gives
     * water.
     */
    public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }

    // There are no clients to send the change to.
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { }

    public long method_8510() { return time; }

    public void method_8438(class_2586 blockEntity) {
        blockEntities.put(blockEntity.field_11867, blockEntity);
        blockEntity.method_31662(this);
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    /**
     * Tests each entity's position; Minecraft tests its bounding box and skips spectators.
     */
    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(type::isInstance).filter(e -> box.method_1008(e.x, e.y, e.z)).map(type::cast).toList();
    }
}
