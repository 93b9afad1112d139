// Stand-in for Minecraft's RecipeManager: reads data/*/recipe/*.json, and crafts with the first that matches.
package net.minecraft;

import com.google.gson.*;
import java.io.Reader;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public class class_1863 {
    private final List<class_1860<class_9694>> recipes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public class_1863() throws Exception {
        for (URL data : Collections.list(class_1863.class.getClassLoader().getResources("data"))) {
            Path root = Path.of(data.toURI());
            try (Stream<Path> files = Files.walk(root)) {
                // Only files directly inside a recipe folder are read here. Minecraft also loads
                // recipes from that folder's subfolders.
                for (Path file : files.filter(f -> root.relativize(f).toString().matches("[^/]+/recipe/[^/]+\\.json")).toList()) {
                    try (Reader in = Files.newBufferedReader(file)) {
                        JsonObject json = new JsonParser().parse(in).getAsJsonObject();
                        class_2960 type = class_2960.method_60654(json.get("type").getAsString());
                        recipes.add((class_1860<class_9694>) class_7923.field_41189.method_10223(type).read(json));
                    }
                }
            }
        }
    }

    public class_1799 craft(class_9694 input, class_1937 world) {
        for (class_1860<class_9694> recipe : recipes) {
            if (recipe.method_8115(input, world)) return recipe.method_8116(input, null);
        }
        return class_1799.field_8037;
    }
}
