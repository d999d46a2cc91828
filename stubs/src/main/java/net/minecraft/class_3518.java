// Stand-in for Minecraft's JsonHelper (class_3518).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class class_3518 {
    public static JsonElement method_52226(JsonObject json, String name) {
        if (!json.has(name)) {
            throw new JsonSyntaxException("Missing " + name + ", expected to find a JsonElement");
        }
        return json.get(name);
    }
}
