/*
 * Builds the main window with two buttons that chart the integers in the shared static vstup list,
 * labelled with the static nazov field. Nacitaj.nacitaj() is called before the window is shown.
 * The modulo button opens a modal dialog that reads and range-checks a divisor, then passes it
 * with vstup to vlastnost.modulo. The time button passes vstup straight to vlastnost.linear.
 */
package ixdelio;

import java.io.IOException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Application;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

public class IxdeLio extends Application {

    public static String nazov;
    /**
     * Shared with the handlers and vlastnost; each chart reads it when its button is pressed, so
     * it shows whatever the list holds at that moment.
     */
    static Vector<Integer> vstup = new Vector<>();

    @Override
    public void start(Stage primaryStage) {

        //modulo
        Button btn = new Button();
        btn.setText("Zobraz modulo");
        btn.setOnAction(new EventHandler<ActionEvent>() {

            @Override
            public void handle(ActionEvent event) {
                final Stage dialog = new Stage();
                dialog.initStyle(StageStyle.UTILITY);
                // Application-modal and opened with showAndWait, so the main window's buttons stay
                // blocked until this dialog closes.
                dialog.initModality(Modality.APPLICATION_MODAL);
                TilePane pan = new TilePane();
                pan.setMinSize(250, 250);
                Scene dialogScene = new Scene(pan);
                dialogScene.getStylesheets().add("Styles.css");
                final TextField nText = new TextField();
                Label nLabel = new Label("Zadajte číslo modula(1-4999) : ");
                Button ok = new Button("OK");
                ok.setOnAction(new EventHandler<ActionEvent>() {
                    @Override
                    public void handle(ActionEvent event) {
                        try {
                            int modulo = Integer.parseInt(nText.getText());
                            // Values outside 1..4999 are ignored silently and the dialog stays
                            // open for another try. Zero must be excluded because it becomes both
                            // the array length and the divisor in vlastnost.modulo.
                            if (modulo > 0 && modulo < 5000) {
                                dialog.close();
                                vlastnost.modulo(modulo, vstup);
                            }
                        } catch (NumberFormatException e) {
                            // Non-numeric text only prints to stderr, and the dialog stays open.
                            System.err.println("ERR:Zlé číslo");
                        }
                    }
                });
                pan.setPrefColumns(2);
                pan.getChildren().addAll(nLabel, nText, ok);
                dialog.setScene(dialogScene);
                dialog.showAndWait();
            }
        });

        //Priebeh v case
        Button poc = new Button(
                "Zobrazenie v čase (Odporúčané\n"
                + "pre max. 1000 vstupov)");
        poc.setOnAction(new EventHandler<ActionEvent>() {

            @Override
            public void handle(ActionEvent event) {
                vlastnost.linear(vstup);
            }
        });

        try {
            // Runs once, before any button can be clicked. An IOException is only logged, so the
            // window still opens and charts whatever vstup then holds.
            Nacitaj.nacitaj();
        } catch (IOException ex) {
            Logger.getLogger(IxdeLio.class.getName()).log(Level.SEVERE, null, ex);
        }

        VBox root = new VBox();
        root.getChildren().addAll(btn, poc);

        Scene scene = new Scene(root, 300, 250);
        scene.getStylesheets().add("Styles.css");

        primaryStage.setTitle("Vlastnosti PRNG");
        primaryStage.setScene(scene);
        primaryStage.setMinWidth(600);
        primaryStage.setMinHeight(400);
        primaryStage.show();

    }

    public static void main(String[] args) {
        launch(args);
    }
}
