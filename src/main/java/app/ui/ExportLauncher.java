/*
 * Starts a file launcher with an argument picked by kind. Kind 0 passes a suggested file name,
 * kind 1 passes a one-element MIME type array, and any other kind passes a three-element array.
 */
package app.ui;

import callbacks.ClickHandler;
import functions.FileLauncher;
import kotlincore.Unit;

import java.time.LocalDate;

public final class ExportLauncher implements ClickHandler {



    public final int kind;



    public final FileLauncher launcher;







    public ExportLauncher(FileLauncher fileLauncher, int i) {

        this.kind = i;

        this.launcher = fileLauncher;

    }







    @Override
    public final Object invoke() {

        switch (this.kind) {

            case 0:

                // LocalDate.now() uses the system default time zone and prints in ISO
                // year-month-day form, so the suggested name changes each day.
                String str = "拾词-词本-" + LocalDate.now() + ".json";

                this.launcher.launch(str);

                return Unit.INSTANCE;

            case 1:

                this.launcher.launch(new String[]{"text/plain"});

                return Unit.INSTANCE;

            default:

                this.launcher.launch(new String[]{"application/zip", "application/octet-stream", "*/*"});

                return Unit.INSTANCE;

        }

    }



}
