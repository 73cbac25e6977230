/*
 * Draws two JavaFX charts of an integer list, each in a new window of its own. One is a bar chart
 * of how many values fall on each residue of a chosen modulus. The other is a scatter chart of
 * each value against its position. Both read the list without changing it and take their titles
 * from IxdeLio.nazov.
 */
package ixdelio;

import java.util.Vector;

import javafx.scene.Scene;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.ScatterChart;
import javafx.scene.chart.XYChart;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

class vlastnost {

    //vypocet modulo
    static void modulo(int modulo, Vector<Integer> vstup) {

        int[] hodnoty = new int[modulo];

        //zeroing
        for (int i = 0; i < modulo; i++) {
            hodnoty[i] = 0;
        }

        for (int i = 0; i < vstup.size(); i++) {
            // Each value's remainder picks its bucket: with modulo 3, the inputs 4, 7 and 9 give
            // counts [1, 2, 0].
            hodnoty[vstup.get(i) % modulo]++;
        }
        Stage stage = new Stage();
        stage.setTitle(IxdeLio.nazov);

        final CategoryAxis xAxis = new CategoryAxis();
        xAxis.setLabel("Modulá (pre počet vstupov " + vstup.size() + ")");
        final NumberAxis yAxis = new NumberAxis();
        // Integer division, so the shown average is truncated: 1000 inputs with modulo 7 show 142.
        yAxis.setLabel("Počet (priemer " + vstup.size() / modulo + ")");

        final BarChart barChart = new BarChart(xAxis, yAxis);

        //series 1
        XYChart.Series dataSeries1 = new XYChart.Series();
        dataSeries1.setName(IxdeLio.nazov + " modulo " + modulo);
        for (int i = 0; i < modulo; i++) {
            dataSeries1.getData().add(new XYChart.Data(Integer.toString(i), hodnoty[i]));
        }
        //data
        barChart.getData().add(dataSeries1);

        VBox vbox = new VBox(barChart);
        Scene scene = new Scene(vbox, 400, 200);
        stage.setScene(scene);
        stage.setHeight(300);
        stage.setWidth(1200);
        stage.show();

    }

    static void linear(Vector<Integer> vstup) {
        int max = 0;
        int min = Integer.MAX_VALUE;
        final Stage stage = new Stage();
        stage.setTitle("Zobrazenie v čase");

        final NumberAxis xAxis = new NumberAxis(-1, vstup.size(), 1);
        // The bounds set here are replaced after the loop; only the tick unit of Integer.MAX_VALUE
        // / 100 stays in effect.
        final NumberAxis yAxis = new NumberAxis(-1000, Integer.MAX_VALUE, Integer.MAX_VALUE / 100);

        final ScatterChart<Number, Number> sc
                = new ScatterChart<Number, Number>(xAxis, yAxis);
        xAxis.setLabel("Vstup v poradí");
        yAxis.setLabel("Vstup hodnota");

        sc.setTitle(IxdeLio.nazov+" v čase..");

        XYChart.Series series1 = new XYChart.Series();
        series1.setName(null);

        for (int i = 0; i < vstup.size(); i++) {
            if (vstup.get(i) > max) {
                max = vstup.get(i);
            }
            if (vstup.get(i) < min) {
                min = vstup.get(i);
            }
            series1.getData().add(new XYChart.Data(i, vstup.get(i)));
        }

        yAxis.setUpperBound(max);
        // Math.min handles an empty list, where min is still Integer.MAX_VALUE and max is 0,
        // giving bounds 0..0. Because max starts at 0, the upper bound is never below 0.
        yAxis.setLowerBound(Math.min(min, max));

        sc.getData().addAll(series1);
        Scene scene = new Scene(sc, 800, 600);
        stage.setScene(scene);
        stage.show();

    }

}
