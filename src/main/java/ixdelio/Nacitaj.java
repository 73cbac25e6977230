package ixdelio;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Loads the inputs from vstup.txt in the working directory: the first line is their name, the
 * lines after it hold the whitespace-separated integers.
 */
class Nacitaj {

    static void nacitaj() throws IOException {
        List<String> riadky = Files.readAllLines(Paths.get("vstup.txt"), StandardCharsets.UTF_8);
        IxdeLio.nazov = riadky.get(0);
        for (int i = 1; i < riadky.size(); i++) {
            for (String cislo : riadky.get(i).split("\\s+")) {
                if (!cislo.isEmpty()) {
                    IxdeLio.vstup.add(Integer.parseInt(cislo));
                }
            }
        }
    }
}
