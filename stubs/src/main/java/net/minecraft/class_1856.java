// Stand-in for Minecraft's Ingredient (class_1856): some items, or an item tag looked up when tested.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class class_1856 {
    private final List<class_1792> items;
    private final class_2960 tag;

    private class_1856(List<class_1792> items, class_2960 tag) {
        this.items = items;
        this.tag = tag;
    }

    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(Stream.of(items).map(class_1935::method_8389).toList(), null);
    }

    /**
     * Takes only a JSON object; Minecraft's Ingredient also accepts an array of entries.
     */
    public static class_1856 method_52177(JsonElement json) {
        JsonObject entry = json.getAsJsonObject();
        if (entry.has("item")) {
            class_1792 item = class_7923.field_41178.method_10223(new class_2960(entry.get("item").getAsString()));
            if (item == null) {
                throw new JsonSyntaxException("Unknown item '" + entry.get("item").getAsString() + "'");
            }
            return new class_1856(List.of(item), null);
        }
        if (entry.has("tag")) {
            return new class_1856(List.of(), new class_2960(entry.get("tag").getAsString()));
        }
        throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
    }

    /**
     * With no items and no tag this matches nothing, while Minecraft's empty ingredient matches an
     * empty stack.
     */
    public boolean method_8093(class_1799 stack) {
        return stack != null && (tag == null ? items.contains(stack.method_7909()) : class_7923.field_41178.isIn(tag, stack.method_7909()));
    }

    // A tag goes over the network as the items it holds now, as in the game.
    public void method_8088(class_2540 buf) {
        // Each item goes as its id alone, where Minecraft writes whole item stacks.
        List<class_1792> matching = tag == null ? items : class_7923.field_41178.method_10235().stream()
                .map(class_7923.field_41178::method_10223).filter(item -> class_7923.field_41178.isIn(tag, item)).toList();
        buf.method_10804(matching.size());
        matching.forEach(item -> buf.method_10812(class_7923.field_41178.method_10221(item)));
    }

    public static class_1856 method_8086(class_2540 buf) {
        List<class_1792> items = new ArrayList<>();
        for (int i = buf.method_10816(); i > 0; i--) {
            items.add(class_7923.field_41178.method_10223(buf.method_10810()));
        }
        return new class_1856(items, null);
    }

    @Override
    public String toString() {
        return tag != null ? "#" + tag : items.stream().map(item -> class_7923.field_41178.method_10221(item).toString()).collect(Collectors.joining("|"));
    }
}
