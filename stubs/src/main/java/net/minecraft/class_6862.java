// Stand-in for Minecraft's TagKey, whose members are read from data/<namespace>/tags/.
package net.minecraft;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_2960 registry, class_2960 id) {
    private static final Map<class_6862<?>, Set<class_2960>> MEMBERS = new ConcurrentHashMap<>();

    public static <T> class_6862<T> method_40092(class_2960 registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    Set<class_2960> members() {
        return MEMBERS.computeIfAbsent(this, tag -> {
            String path = "data/" + id.namespace() + "/tags/" + registry.path() + "/" + id.path() + ".json";
            Set<class_2960> members = new HashSet<>();
            for (JsonElement value : new JsonParser().parse(new InputStreamReader(class_6862.class.getClassLoader()
                    .getResourceAsStream(path))).getAsJsonObject().getAsJsonArray("values")) {
                // Each entry is read as a plain id here. Minecraft also expands "#" tag references
                // and reads object entries.
                members.add(class_2960.method_60654(value.getAsString()));
            }
            return members;
        });
    }
}
