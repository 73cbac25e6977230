/*
 * Drives the IxdeLio window through JavaFX from JUnit: the toolkit starts once per class, each
 * test opens a fresh main stage, and every window is hidden afterwards. All scene access goes
 * through fx, which queues work on the FX thread and blocks the test thread until that work
 * finishes. Tests fill the shared static IxdeLio.vstup themselves, press one of the two buttons,
 * and read the resulting chart's points back as "x,y" strings.
 */
package ixdelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.ScatterChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class IxdeLioTest {

    private Parent hlavne;

    @BeforeClass
    public static void spustiToolkit() {
        // Without this the toolkit would exit once zatvor hides the last window, and later tests
        // could not open a new stage.
        Platform.setImplicitExit(false);
        // Platform.startup may run only once per JVM, so it sits in a static class-level hook.
        Platform.startup(() -> { });
    }

    static <T> T fx(Callable<T> uloha) throws Exception {
        FutureTask<T> t = new FutureTask<>(uloha);
        Platform.runLater(t);
        // An assertion failing inside the task surfaces here wrapped in ExecutionException, so it
        // still fails the test; a stuck FX thread fails it after ten seconds.
        return t.get(10, TimeUnit.SECONDS);
    }

    // The main window, started with no vstup.txt in the working directory (target/).
    @Before
    public void spusti() throws Exception {
        Files.deleteIfExists(Paths.get("vstup.txt"));
        hlavne = fx(() -> {
            Stage stage = new Stage();
            new IxdeLio().start(stage);
            assertTrue(stage.isShowing());
            assertEquals("Vlastnosti PRNG", stage.getTitle());
            return stage.getScene().getRoot();
        });
    }

    @After
    public void zatvor() throws Exception {
        fx(() -> {
            // The list is copied first because hiding a window removes it from the live
            // Window.getWindows() list being iterated.
            for (Window w : new ArrayList<>(Window.getWindows())) {
                w.hide();
            }
            return null;
        });
    }

    Button tlacidlo(int i) {
        // Relies on the root being a VBox whose first two children are the two buttons.
        return (Button) ((VBox) hlavne).getChildren().get(i);
    }

    // The chart of the given type in an open window, or null when none is open.
    static XYChart<?, ?> graf(Class<?> typ) throws Exception {
        return fx(() -> {
            for (Window w : Window.getWindows()) {
                Node n = w.getScene().lookup(".chart");
                if (typ.isInstance(n)) {
                    return (XYChart<?, ?>) n;
                }
            }
            return null;
        });
    }

    static List<String> body(XYChart<?, ?> graf) {
        List<String> body = new ArrayList<>();
        for (XYChart.Data<?, ?> d : graf.getData().get(0).getData()) {
            body.add(d.getXValue() + "," + d.getYValue());
        }
        return body;
    }

    // Fires "Zobraz modulo", whose handler blocks in showAndWait, and returns the dialog.
    Stage dialog() throws Exception {
        // Not wrapped in fx, because the handler does not return until the dialog closes. The fx
        // call queued after it runs inside the dialog's nested event loop and finds the modal
        // stage.
        Platform.runLater(() -> tlacidlo(0).fire());
        return fx(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof Stage && ((Stage) w).getModality() == Modality.APPLICATION_MODAL) {
                    return (Stage) w;
                }
            }
            return null;
        });
    }

    static void zadaj(Stage dialog, String text) throws Exception {
        fx(() -> {
            ((TextField) dialog.getScene().getRoot().getChildrenUnmodifiable().get(1)).setText(text);
            ((Button) dialog.getScene().getRoot().getChildrenUnmodifiable().get(2)).fire();
            return null;
        });
    }

    @Test
    public void start() {
        assertEquals("Zobraz modulo", tlacidlo(0).getText());
        assertTrue(tlacidlo(1).getText().startsWith("Zobrazenie v čase"));
    }

    @Test
    public void modulo() throws Exception {
        IxdeLio.vstup.clear();
        IxdeLio.vstup.addAll(Arrays.asList(0, 1, 4, 5, 7));
        Stage dialog = dialog();
        zadaj(dialog, "4");
        assertFalse(dialog.isShowing());
        // The values 0,1,4,5,7 modulo 4 give 0,1,0,1,3, so the bars count two zeros, two ones, no
        // twos and one three.
        assertEquals(Arrays.asList("0,2", "1,2", "2,0", "3,1"), body(graf(BarChart.class)));
    }

    @Test
    public void moduloZleCislo() throws Exception {
        Stage dialog = dialog();
        // The same dialog is reused because each rejected entry leaves it open and draws no chart.
        for (String zle : new String[]{"abc", "0", "5000"}) {
            zadaj(dialog, zle);
            assertTrue(zle, dialog.isShowing());
            assertEquals(zle, null, graf(BarChart.class));
        }
    }

    @Test
    public void vCase() throws Exception {
        IxdeLio.vstup.clear();
        IxdeLio.vstup.addAll(Arrays.asList(5, 2, 9));
        fx(() -> {
            tlacidlo(1).fire();
            return null;
        });
        XYChart<?, ?> graf = graf(ScatterChart.class);
        // Each point pairs a value's position in vstup with the value, and the y axis should span
        // exactly the minimum 2 to the maximum 9.
        assertEquals(Arrays.asList("0,5", "1,2", "2,9"), body(graf));
        assertEquals(2, ((NumberAxis) graf.getYAxis()).getLowerBound(), 0);
        assertEquals(9, ((NumberAxis) graf.getYAxis()).getUpperBound(), 0);
    }
}
