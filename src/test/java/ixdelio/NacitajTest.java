/*
 * Checks Nacitaj.nacitaj against a vstup.txt the test writes and then deletes, and checks that a
 * missing file raises IOException.
 */
package ixdelio;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

// Runs in target/ (Surefire's workingDirectory), so the shipped vstup.txt stays untouched.
public class NacitajTest {

    @Test
    public void nacitaNazovAHodnoty() throws IOException {
        Path subor = Paths.get("vstup.txt");
        // The doubled space and the empty line check that runs of whitespace and blank lines add
        // no values.
        Files.write(subor, "LCG test\n3 14  15\n\n9 0\n".getBytes(StandardCharsets.UTF_8));
        // vstup is static and nacitaj only appends to it, so earlier contents would come before
        // the parsed numbers.
        IxdeLio.vstup.clear();
        try {
            Nacitaj.nacitaj();
        } finally {
            // The file is deleted even when parsing throws, so none is left behind for other
            // tests.
            Files.delete(subor);
        }
        assertEquals("LCG test", IxdeLio.nazov);
        assertEquals(Arrays.asList(3, 14, 15, 9, 0), IxdeLio.vstup);
    }

    @Test(expected = IOException.class)
    public void chybajuciSubor() throws IOException {
        Files.deleteIfExists(Paths.get("vstup.txt"));
        Nacitaj.nacitaj();
    }
}
