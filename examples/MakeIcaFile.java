/*
 * Reads an ICA template from the file named by the first argument, fills in the application name,
 * address, user name, scrambled password and an optional command line, and prints the result to
 * standard output. All edits go to one in-memory ICAFile, and the template's reader is already
 * closed when they start.
 */
import com.pelvaro.wing.ICAFile;

import java.io.FileReader;
import java.io.Reader;

/**
 * Fills in an ICA template and prints the launch file.
 *
 * Usage: MakeIcaFile template appName address username password [commandLine]
 */
public class MakeIcaFile
{
    public static void main(String[] args) throws Exception
    {
        if (args.length < 5)
        {
            System.err.println("usage: MakeIcaFile template appName address username password [commandLine]");
            // Fewer than five arguments ends the program with exit status 2 before any file is
            // opened.
            System.exit(2);
        }
        ICAFile ica;
        try (Reader reader = new FileReader(args[0]))
        {
            // With true, ICAFileTest shows that a template's placeholder section becomes the app's
            // section once setAppName names it.
            ica = ICAFile.fromReader(reader, true);
        }
        ica.setAppName(args[1]);
        ica.setValue(ICAFile.SECTION_APPLICATION, ICAFile.VALNAME_ADDRESS, args[2]);
        ica.setValue(ICAFile.SECTION_APPLICATION, ICAFile.VALNAME_USERNAME, args[3]);
        // Only the scrambled form of the password goes into the file.
        ica.setValue(ICAFile.SECTION_APPLICATION, ICAFile.VALNAME_PASSWORD, ICAFile.scramblePassword(args[4]));
        if (args.length > 5)
        {
            ica.setLongCommandLine(args[5]);
        }
        System.out.print(ica);
    }
}
