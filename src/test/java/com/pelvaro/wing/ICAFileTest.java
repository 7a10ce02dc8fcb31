/*
 * Tests ICAFile through its public methods: parsing, editing values and sections, writing,
 * encodings, copying and merging, password scrambling and long command lines. read wraps
 * fromReader around a StringReader, and its flag turns on template handling; repeat builds a run
 * of one character.
 */
package com.pelvaro.wing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;

import org.junit.Test;

public class ICAFileTest
{
    private static ICAFile read(String text, boolean compatNFuse) throws IOException
    {
        return ICAFile.fromReader(new StringReader(text), compatNFuse);
    }

    private static String repeat(char c, int count)
    {
        // A new char array holds only '\0', so the replace gives count copies of c, and count 0
        // gives an empty string.
        return new String(new char[count]).replace('\0', c);
    }

    @Test
    public void readsEditsAndWritesAFile() throws IOException
    {
        ICAFile ica = read("; launch file\n\n[Zeta]\nZ=1\n[ApplicationServers]\nNotepad=\n"
            + "[Notepad]\nAddress=host\n[Alpha]\nA\n", false);
        ica.setValue("Notepad", "Username", "alice");
        ica.setValue(ICAFile.SECTION_WFCLIENT, "Version", "2");
        ica.setICAEncoding("UTF8");

        // Comments and blank lines are dropped, and the bare line A becomes A= with an empty
        // value. Output uses CRLF with a blank line after each section. Encoding, WFClient and
        // ApplicationServers come first, then the app's section, then the rest, here Alpha before
        // Zeta although Zeta was read first.
        assertEquals("[Encoding]\r\nInputEncoding=UTF8\r\n\r\n"
            + "[WFClient]\r\nVersion=2\r\n\r\n"
            + "[ApplicationServers]\r\nNotepad=\r\n\r\n"
            + "[Notepad]\r\nAddress=host\r\nUsername=alice\r\n\r\n"
            + "[Alpha]\r\nA=\r\n\r\n"
            + "[Zeta]\r\nZ=1\r\n\r\n", ica.toString());
    }

    @Test
    public void readsTemplatesAndRefusesABrokenHeader() throws IOException
    {
        // With template handling on, the placeholder entry and section name no app, so the
        // application section can't be reached. setAppName then exposes that section's values
        // under the new name.
        ICAFile ica = read("[ApplicationServers]\n[NFuse_AppName]=\n[[NFuse_AppName]]\n"
            + "Address=[NFuse_IPV4Address]\nTransportDriver=TCP/IP\n", true);
        assertNull(ica.getAppName());
        assertNull(ica.getValue(ICAFile.SECTION_APPLICATION, "Address"));
        ica.setAppName("Calc");
        assertEquals("TCP/IP", ica.getValue("Calc", "TransportDriver"));

        // The section named like the app, read before or after the app's name, is the app's section.
        ica = read("[ApplicationServers]\nCalc=\n[Calc]\nA=1\n", false);
        assertEquals("1", ica.getValue(ICAFile.SECTION_APPLICATION, "A"));
        // A repeated app section merges into one, and later values win: B becomes 2, and A stays.
        ica = read("[Calc]\nA=1\nB=1\n[ApplicationServers]\nCalc=\n[Calc]\nB=2\n", false);
        assertEquals("[ApplicationServers]\r\nCalc=\r\n\r\n[Calc]\r\nA=1\r\nB=2\r\n\r\n", ica.toString());

        IOException e = assertThrows(IOException.class, () -> read("; c\n[WFClient\n", false));
        assertTrue(e.getMessage(), e.getMessage().contains("line 2"));
    }

    @Test
    public void reachesTheAppSectionByEitherNameAndRefusesBadInput()
    {
        ICAFile ica = new ICAFile();
        // SECTION_APPLICATION and the app's own name reach one section, so a removal or lookup by
        // either name affects both.
        ica.setAppName("Calc");
        ica.setValue(ICAFile.SECTION_APPLICATION, "A", "1");
        ica.setValue("Calc", "B", "2");
        ica.removeValue("Calc", "A");
        assertNull(ica.getValue(ICAFile.SECTION_APPLICATION, "A"));
        assertEquals("2", ica.getValue("Calc", "B"));
        ica.removeSection("Calc");
        assertNull(ica.getValue(ICAFile.SECTION_APPLICATION, "B"));

        ica.setValue(ICAFile.SECTION_APPSERVERS, "Other", "");
        assertNull(ica.getAppName());

        // SECTION_APPLICATION can't be an app name. Text that would break the file's syntax is
        // refused: ] in a section name, = in a key, a line break in a value.
        assertThrows(IllegalArgumentException.class, () -> ica.setAppName(ICAFile.SECTION_APPLICATION));
        assertThrows(IllegalArgumentException.class, () -> ica.setValue("a]b", "n", "v"));
        assertThrows(IllegalArgumentException.class, () -> ica.setValue("s", "n=m", "v"));
        assertThrows(IllegalArgumentException.class, () -> ica.setValue("s", "n", "a\nb"));
    }

    @Test
    public void encodesBytesInTheFilesEncoding() throws UnsupportedEncodingException
    {
        ICAFile ica = new ICAFile();
        ica.setValue("S", "n", "\u00e9");
        assertEquals("ISO8859_1", ica.getICAEncoding());
        assertEquals("ISO-8859-1", ica.getIANAEncoding());
        // é is one byte in the default ISO8859_1, so the byte count equals the character count.
        assertEquals(ica.toString().length(), ica.getBytes().length);

        ica.setICAEncoding("UTF8");
        assertEquals("UTF-8", ica.getIANAEncoding());
        assertEquals("UTF8", ica.getJavaEncoding());
        assertArrayEquals(ica.toString().getBytes("UTF-8"), ica.getBytes());

        // An unknown encoding is accepted when set and only fails once bytes are asked for.
        ica.setICAEncoding("NoSuchCharset");
        assertThrows(UnsupportedEncodingException.class, () -> ica.getBytes());
    }

    @Test
    public void copiesAndMerges()
    {
        ICAFile target = new ICAFile();
        target.setAppName("Calc");
        target.setValue("Calc", "Keep", "t");
        target.setValue("Calc", "Both", "t");
        target.setValue("S", "n", "t");

        ICAFile copy = new ICAFile(target);
        // Editing the copy leaves target unchanged, so the two share no values.
        copy.setValue("S", "n", "changed");
        assertEquals("t", target.getValue("S", "n"));

        ICAFile source = new ICAFile();
        source.setAppName("Notepad");
        source.setValue("Notepad", "Both", "s");
        source.setValue("S", "n", "s");
        // overrideWith keeps target's app name and merges the source's app section into target's.
        // Both takes the source value and Keep survives; other sections also take source values
        // where keys clash.
        target.overrideWith(source);

        assertEquals("Calc", target.getAppName());
        assertEquals("t", target.getValue("Calc", "Keep"));
        assertEquals("s", target.getValue("Calc", "Both"));
        assertEquals("s", target.getValue("S", "n"));
    }

    @Test
    public void scramblesAndUnscramblesPasswords()
    {
        String scrambled = ICAFile.scramblePassword("s3cret!");
        assertTrue(scrambled, scrambled.matches("[0-9a-f]{20}"));
        assertEquals("s3cret!", ICAFile.unscramblePassword(scrambled));
        // Input that is too short or not hex unscrambles to an empty string instead of throwing.
        assertEquals("", ICAFile.unscramblePassword("0002"));
        assertEquals("", ICAFile.unscramblePassword("zz02a1b2c3"));
    }

    @Test
    public void splitsAndJoinsLongCommandLines()
    {
        ICAFile ica = new ICAFile();
        String line = repeat('x', 300) + repeat('y', 200);
        ica.setLongCommandLine(line);
        // The first 224 bytes go in LongCommandLine, then 224-byte pieces in LongCommandLine000,
        // 001 and so on. 500 bytes split as 224, 224 (76 x and 148 y) and 52.
        assertEquals(repeat('x', 224), ica.getValue(ICAFile.SECTION_APPLICATION, "LongCommandLine"));
        assertEquals(repeat('x', 76) + repeat('y', 148),
            ica.getValue(ICAFile.SECTION_APPLICATION, "LongCommandLine000"));
        assertEquals(repeat('y', 52), ica.getValue(ICAFile.SECTION_APPLICATION, "LongCommandLine001"));
        assertEquals(line, ica.getLongCommandLine());

        // two-byte characters that straddle a 224-byte boundary stay whole
        String accented = "x" + repeat('\u00e9', 300);
        // The leading x puts an é's first byte at offset 223, so a plain cut at 224 would split
        // that character.
        ica.setLongCommandLine(accented);
        assertEquals(accented, ica.getLongCommandLine());

        // A short line fits in LongCommandLine alone, and the numbered pieces left from before are
        // cleared.
        ica.setLongCommandLine("short");
        assertNull(ica.getValue(ICAFile.SECTION_APPLICATION, "LongCommandLine000"));
        assertEquals("short", ica.getLongCommandLine());

        // 224 × 1001 + 1 bytes would need a 1002nd piece, and that is refused.
        assertThrows(IllegalArgumentException.class,
            () -> ica.setLongCommandLine(repeat('z', 224 * 1001 + 1)));
    }
}
