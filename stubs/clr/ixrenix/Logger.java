// Stand-in for the CLR Logger of the registered assembly: the CLR side's log, kept with the JDK's
// own logging.
package clr.ixrenix;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.SimpleFormatter;

public class Logger {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("ixrenix");

    public static void ConfigureLogging(String path, String logFileName) throws IOException {
        new File(path).mkdirs();
        for (Handler handler : LOG.getHandlers()) {
            LOG.removeHandler(handler);
            handler.close();
        }
        FileHandler file = new FileHandler(new File(path, logFileName).getPath(), true);
        file.setFormatter(new SimpleFormatter());
        file.setLevel(Level.ALL);
        LOG.addHandler(file);
        LOG.setLevel(Level.ALL);
        LOG.setUseParentHandlers(false);
    }

    public static void TestLogging() {
        for (Level level : new Level[] {Level.SEVERE, Level.WARNING, Level.INFO, Level.CONFIG, Level.FINE, Level.FINER, Level.FINEST})
            LOG.log(level, "Test logging at level " + level);
    }
}
