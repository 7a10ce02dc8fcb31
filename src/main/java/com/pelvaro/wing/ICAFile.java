/*
 * Parses, edits and writes the INI-style text of an ICA launch file, keeping each section as a map
 * of value names to string values inside one map keyed by section name. fromReader fills that map
 * line by line through setValue, toString writes it back with CRLF line endings, and getBytes
 * encodes that text with the file's own encoding. The application's section is special: it is
 * always stored under the reserved key _$_APPNAME_$_, and whichever name is the single entry of
 * ApplicationServers is mapped onto it by every accessor, so changing ApplicationServers changes
 * which name reaches it. The class also scrambles and unscrambles passwords into a hex form and
 * splits long command lines across numbered values.
 */
package com.pelvaro.wing;

import com.pelvaro.wi.util.Trace;
import com.pelvaro.wing.util.CtxArrays;
import com.pelvaro.wing.util.EncodingNameConverter;
import com.pelvaro.wing.util.Strings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class represents an ICA file.
 * 
 */
public final class ICAFile {
    /**
     * Section name to a Map of value name to value, all Strings; the application's section is
     * always kept under SECTION_APPLICATION, never under the app name, so every accessor maps
     * names through isAppSection before touching this map.
     */
    private Map sections = new HashMap(10);
    /**
     * Maximum UTF-8 bytes per stored LongCommandLine piece; setLongCommandLine hands this size to
     * CtxArrays.chunk.
     */
    private static final int ICA_LONG_COMMAND_LINE_CHUNK_SIZE = 224;
    /**
     * Total pieces allowed: the unsuffixed LongCommandLine value plus 1000 suffixed ones, which is
     * why the read and clear loops run to this value minus one.
     */
    private static final int LONG_COMMAND_LINE_MAX_INSTANCES = 1001;

    public static final String SECTION_ENCODING = "Encoding";
    public static final String SECTION_WFCLIENT = "WFClient";
    public static final String SECTION_APPSERVERS = "ApplicationServers";
    public static final String SECTION_GENERAL_APP = "Application";
    /**
     * Internal key for the application's own section; setAppName rejects it as a name, so it
     * cannot collide with a real application name.
     */
    public static final String SECTION_APPLICATION = "_$_APPNAME_$_";

    private static final String VALNAME_INPUTENCODING = "InputEncoding";

    public static final String VALNAME_ADDRESS = "Address";
    public static final String VALNAME_FONT_SMOOTHING_TYPE = "FontSmoothingType";

    public static final String VALNAME_USERNAME = "Username";
    public static final String VALNAME_DOMAIN = "Domain";
    public static final String VALNAME_CLEAR_PASSWORD = "ClearPassword";
    public static final String VALNAME_PASSWORD = "Password";
	public static final String VALNAME_LOGON_TICKET = "LogonTicket";
	public static final String VALNAME_LOGON_TICKET_TYPE = "LogonTicketType";
	public static final String VALNAME_LAUNCH_REFERENCE = "LaunchReference";
    public static final String VALNAME_CLIENT_NAME = "ClientName";

    public static final String VALNAME_DESIRED_COLOR = "DesiredColor";
    public static final String VALNAME_DESIRED_H_RES = "DesiredHRES";
    public static final String VALNAME_DESIRED_V_RES = "DesiredVRES";
    public static final String VALNAME_SCREEN_PERCENT = "ScreenPercent";

    public static final String VALNAME_TWI_MODE = "TWIMode";

    public static final String VALNAME_CLIENT_AUDIO = "ClientAudio";
    public static final String VALNAME_AUDIO_BANDWIDTH_LIMIT = "AudioBandwidthLimit";
    public static final String VALNAME_LONG_COMMAND_LINE = "LongCommandLine";
    public static final String VALNAME_ENCRYPTION_SESSION_LEVEL = "EncryptionLevelSession";

    public static final String VALNAME_SSL_ENABLE = "SSLEnable";
    public static final String VALNAME_SSL_PROXY_HOST = "SSLProxyHost";
    public static final String VALNAME_BROWSER_PROTOCOL = "BrowserProtocol";
    public static final String VALNAME_HTTP_BROWSER_ADDRESS = "HTTPBrowserAddress";
    public static final String VALNAME_SSL_CIPHERS = "SSLCiphers";

    public static final String VALNAME_SECURE_CHANNEL_PROTOCOL = "SecureChannelProtocol";

    public static final String VALNAME_PROXY_TYPE = "ProxyType";
    public static final String VALNAME_PROXY_HOST = "ProxyHost";

    public static final String VALNAME_PROXY_AUTO_CONFIG_URL = "ProxyAutoConfigURL";

    public static final String VALNAME_ICA_SOCKS_PROXY_HOST = "ICASOCKSProxyHost";
    public static final String VALNAME_ICA_SOCKS_PROXY_PORT_NUMBER = "ICASOCKSProxyPortNumber";
    public static final String VALNAME_ICA_SOCKS_PROTOCOL_VERSION = "ICASOCKSProtocolVersion";
    public static final String VALNAME_CGP_ADDRESS = "CGPAddress";
    public static final String VALNAME_CGP_SECURITY_TICKET = "CGPSecurityTicket";
    public static final String VALNAME_USE_LOCAL_USER_AND_PASSWORD = "UseLocalUserAndPassword";
    public static final String VALNAME_INITIAL_PROGRAM = "InitialProgram";
    public static final String VALNAME_TRANSPORT_RECONNECT_ENABLED = "TransportReconnectEnabled";
    public static final String VALNAME_SESSIONSHARING_KEY = "SessionsharingKey";

    public static final String VALNAME_COM_ALLOWED = "COMAllowed";
    public static final String VALNAME_CPM_ALLOWED = "CPMAllowed";
    public static final String VALNAME_VSL_ALLOWED = "VSLAllowed";
    public static final String VALNAME_DISABLE_CTRL_ALT_DEL = "DisableCtrlAltDel";

    public static final String VALNAME_SSPI_ENABLED = "UseSSPIOnly";

    public static final String VALNAME_VIRTUAL_COM_PORT = "VirtualCOMPortEmulation";

    public static final String VALNAME_TRANSPARENT_KEY_PASSTHROUGH = "TransparentKeyPassthrough";

    public static final String VALNAME_TRANSPORT_DRIVER = "TransportDriver";

    public static final String VALNAME_UILOCALE = "UILocale";

    public static final String VALNAME_SPECIAL_FOLDER_REDIRECTION = "SFRAllowed";

    public static final String VALNAME_CONNECTION_BAR = "ConnectionBar";

    public static final String VALNAME_DESKTOP_RESTART_ALLOWED = "DesktopRestartAllowed";
    
    public static final String VALNAME_TITLE = "Title";

    public static final String VALUE_PROXY_AUTO = "Auto";
    public static final String VALUE_PROXY_WPAD = "Wpad";
    public static final String VALUE_PROXY_NONE = "None";
    public static final String VALUE_PROXY_HTTPS = "Secure";
    public static final String VALUE_PROXY_SOCKS = "Socks";
    public static final String VALUE_PROXY_SCRIPT = "Script";
    public static final String VALUE_ENCRYPTION_LEVEL_RC5_128 = "EncRC5-128";
    public static final String VALUE_ENCRYPTION_LEVEL_RC5_56 = "EncRC5-56";
    public static final String VALUE_ENCRYPTION_LEVEL_RC5_40 = "EncRC5-40";
    public static final String VALUE_ENCRYPTION_LEVEL_RC5_AUTH = "EncRC5-0";
    public static final String VALUE_ENCRYPTION_LEVEL_NONE = "NoEncrypt";
    public static final String VALUE_SESSION_KEY_ENC_RC5_128 = "rc5-128";
    public static final String VALUE_SESSION_KEY_ENC_RC5_56 = "rc5-56";
    public static final String VALUE_SESSION_KEY_ENC_RC5_40 = "rc5-40";
    public static final String VALUE_SESSION_KEY_ENC_RC5_LOGIN = "rc5-login";
    public static final String VALUE_SESSION_KEY_ENC_BASIC = "basic";
    public static final String VALUE_BROWSER_PROTOCOL_HTTPONTCP = "HTTPonTCP";
    public static final String VALUE_HTTP_BROWSER_ADDRESS_DISABLE = "!";
    public static final String VALUE_SECURE_CHANNEL_CIPHER_GOV = "GOV";
    public static final String VALUE_SECURE_CHANNEL_CIPHER_COM = "COM";
    public static final String VALUE_SECURE_CHANNEL_CIPHER_ALL = "all";
    public static final String VALUE_SECURE_CHANNEL_PROTOCOL_TLS = "TLS";
    public static final String VALUE_SECURE_CHANNEL_PROTOCOL_SSL = "SSL";
    public static final String VALUE_SECURE_CHANNEL_PROTOCOL_DETECT = "Detect";
    public static final String VALUE_AUDIO_HIGH_QUALITY = "0";
    public static final String VALUE_AUDIO_MEDIUM_QUALITY = "1";
    public static final String VALUE_AUDIO_LOW_QUALITY = "2";
    public static final String VALUE_KEYPASSTHROUGH_LOCAL = "Local";
    public static final String VALUE_KEYPASSTHROUGH_REMOTE = "Remote";
    public static final String VALUE_KEYPASSTHROUGH_FULLSCREENONLY = "FullScreenOnly";
    public static final String VALUE_TRANSPORT_DRIVER_TCPIP = "TCP/IP";
    public static final String VALUE_SESSION_KEY_AUDIO_HIGH = "high";
    public static final String VALUE_SESSION_KEY_AUDIO_MEDIUM = "medium";
    public static final String VALUE_SESSION_KEY_AUDIO_LOW = "low";
    public static final String VALUE_SESSION_KEY_AUDIO_OFF = "none";
    public static final String VALUE_ICA_SOCKS_PROTOCOL_VERSION = "0";
    public static final String VALUE_FULL_SCREEN = "4294967295";
    public static final String VALUE_ON = "On";
    public static final String VALUE_OFF = "Off";
    public static final String VALUE_CONNECTION_BAR_ENABLED = "1";
    public static final String VALUE_RESTART_ENABLED = "1";

    /**
     * Only used in NFuse compatibility mode of fromReader, where a header carrying this text
     * selects the application section.
     */
    private static final String TAG_NFUSE_APPNAME = "[NFuse_AppName]";
    /**
     * In compatibility mode a line starting with this prefix is not a header, and any entry whose
     * name or value contains it is dropped.
     */
    private static final String TAG_NFUSE_PREFIX = "[NFuse_";

    /**
     * Lowercase hex digits indexed by a 4-bit value; byteToHexString emits them when building
     * scrambled passwords.
     */
    private static final byte[] nybbleToHexChar =
    {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Construct an empty ICAFile. Until an encoding is set, ISO8859_1, that
     * is, ISO Latin 1, is assumed.
     */
    public ICAFile()
    {
    }

    /**
     * Construct an ICAFile as a copy of another ICAFile.
     */
    public ICAFile(ICAFile other)
    {
        if (other == null)
        {
            throw new IllegalArgumentException("ICAFile ctor cannot take null param");
        }
        // Each section map is copied into a new HashMap, so later setValue or removeValue calls on
        // either object leave the other's sections unchanged; the String values are immutable and
        // shared.
        Iterator it = other.sections.keySet().iterator();
        while (it.hasNext())
        {
            String sectionName = (String)it.next();
            Map section = (Map)other.sections.get(sectionName);
            Map sectionCopy = new HashMap();
            sectionCopy.putAll(section);
            sections.put(sectionName, sectionCopy);
        }
    }

    /**
     * Construct an ICAFile by reading it from a reader.
     */
    public static ICAFile fromReader(Reader in, boolean compatNFuse) throws IOException
    {
        ICAFile result = new ICAFile();

        BufferedReader buffered = new BufferedReader(in);

        // Counts from 1 and is used only in the invalid-header message.
        long lineNo = 0;
        String currentSectionName = null;
        String line = buffered.readLine();
        lineNo++;
        while (line != null)
        {
            // Lines are trimmed before any test, so indented headers and entries are accepted, and
            // names and values lose surrounding whitespace; a value written with leading or
            // trailing spaces does not survive a round trip.
            String lineTrimmed = line.trim();
            //filter out blank and comment lines
            if (0 != lineTrimmed.length() && !lineTrimmed.startsWith(";"))
            {
                // go down one way or the other, either section or entry parsing
                if ((lineTrimmed.charAt(0) == '[') && (!compatNFuse || !lineTrimmed.startsWith(TAG_NFUSE_PREFIX)))
                {
                    // The name runs to the last ']', so "[[NFuse_AppName]]" gives
                    // "[NFuse_AppName]"; "[" or "[abc" with no closing bracket throws IOException,
                    // while "[]" gives an empty name whose entries then fail setValue's
                    // validation.
                    int lastIndex = lineTrimmed.lastIndexOf(']');
                    if (lastIndex < 1)
                    {
                        throw new IOException("ICA file invalid (line " + lineNo + ")");
                    }
                    currentSectionName = lineTrimmed.substring(1, lastIndex);
                    // The NFuse placeholder or the app name known from ApplicationServers read so
                    // far selects the application section; a header for the app read before
                    // ApplicationServers keeps its literal name and is merged after the loop.
                    if (compatNFuse && TAG_NFUSE_APPNAME.equals(currentSectionName))
                    {
                        currentSectionName = ICAFile.SECTION_APPLICATION;
                    }
                    else if (currentSectionName.equals(result.getAppName()))
                    {
                        currentSectionName = ICAFile.SECTION_APPLICATION;
                    }
                }
                else
                {
                    String valueName = null;
                    String valueValue = null;

                    // Split at the first '=' only, so values may contain '=': "a=b=c" gives name
                    // "a" and value "b=c"; a line with no '=' becomes a name with an empty value.
                    int equalsIdx = lineTrimmed.indexOf('=');
                    if (equalsIdx >= 0)
                    {
                        valueName = lineTrimmed.substring(0, equalsIdx).trim();
                        valueValue = lineTrimmed.substring(equalsIdx + 1).trim();
                    }
                    else
                    {
                        valueName = lineTrimmed;
                        valueValue = "";
                    }
                    
                    // In NFuse compatibility mode, entries containing NFuse tags are skipped.
                    if (!compatNFuse || (-1 == valueName.indexOf(TAG_NFUSE_PREFIX) && -1 == valueValue.indexOf(TAG_NFUSE_PREFIX)))
                    {
                        // Entries before the first header have no section and are dropped. A name
                        // or value failing setValue's checks, such as a name containing ']',
                        // throws IllegalArgumentException out of fromReader.
                        if (null != currentSectionName)
                        {
                            result.setValue(currentSectionName, valueName, valueValue);
                        }
                    }
                }
            }
            line = buffered.readLine();
            lineNo++;
        }
        // A section named like the app, read before the app's name, is the app's section too.
        Map early = (Map)result.sections.remove(result.getAppName());
        if (early != null)
        {
            // putAll lets values already read into the application section win over the same names
            // from the early section; the merged map then sits under SECTION_APPLICATION. When
            // getAppName is null, remove(null) finds nothing, since validation never stores a null
            // key.
            Map later = (Map)result.sections.get(SECTION_APPLICATION);
            if (later != null)
            {
                early.putAll(later);
            }
            result.sections.put(SECTION_APPLICATION, early);
        }

        return result;
    }

    /**
     * Get the text encoding for the ICA file as recorded in the "Encoding"
     * section of the file. In the format Vendor_Name e.g. ISO8859_1 i.e.
     * Java's naming scheme.
     */
    public String getICAEncoding()
    {
        String encoding = getValue(SECTION_ENCODING, VALNAME_INPUTENCODING);

        if (null == encoding)
        {
            // Falls back when no InputEncoding is set, so getJavaEncoding and getBytes still work
            // on a file with no Encoding section.
            encoding = "ISO8859_1";
        }

        return encoding;
    }

    /**
     * Sets the text encoding for the ICA file as recorded in the "Encoding"
     * section of the file. In the format Vendor_Name e.g. ISO8859_1 i.e. Java's
     * naming scheme.
     */
    public void setICAEncoding(String encoding)
    {
        if (encoding == null)
        {
            throw new IllegalArgumentException("ICAFile encoding must be non-null");
        }
        setValue(ICAFile.SECTION_ENCODING, VALNAME_INPUTENCODING, encoding);
    }

    /**
     * Get the text encoding for the ICA file as a Java encoding string.
     */
    public String getJavaEncoding() throws UnsupportedEncodingException
    {
        return EncodingNameConverter.ICAtoJava(getICAEncoding());
    }

    /**
     * Get the text encoding for the ICA file as an IANA-format encoding name.
     * In the format Vendor_Name e.g. Windows-1252
     */
    public String getIANAEncoding() throws UnsupportedEncodingException
    {
        return EncodingNameConverter.ICAtoIANA(getICAEncoding());
    }

    /**
     * Get the application name for this ICA file. Returns null unless the
     * ApplicationServers section holds exactly one entry.
     */
    public String getAppName()
    {
        String appname = null;
        // None or two or more entries give null, which makes isAppSection match only
        // SECTION_APPLICATION; adding a second ApplicationServers entry therefore detaches the old
        // name from the application section.
        Map appservers = (Map)sections.get(SECTION_APPSERVERS);
        if (appservers != null && appservers.size() == 1)
        {
            Iterator it = appservers.keySet().iterator();
            // The name is the entry's key; its value is ignored.
            appname = (String)it.next();
        }
        return appname;
    }

    /**
     * Set the application name for this ICA file.
     * 
     * @throws IllegalArgumentException if the name is the reserved _$_APPNAME_$_.
     */
    public void setAppName(String appname)
    {
        if (SECTION_APPLICATION.equals(appname))
        {
            throw new IllegalArgumentException("The application name " + SECTION_APPLICATION + " is reserved.");
        }
        // Checked both ways because the name becomes a key in ApplicationServers and is written as
        // a section header by toString.
        validateSectionName(appname);
        validateValueName(appname);
        if (isAppSection(appname))
        {
            // Do nothing
            return;
        }
        // Clearing ApplicationServers first leaves the new name as its only entry, so getAppName
        // returns it. A section stored literally under the new name is dropped, since afterwards
        // every lookup of that name goes to the application section and it could never be read or
        // written. Existing application-section values stay and now belong to the new name.
        removeSection(SECTION_APPSERVERS);
        removeSection(appname);
        setValue(SECTION_APPSERVERS, appname, "");
    }

    /**
     * Get the value of a value in the specified section. The application's
     * own section may be addressed either by the application name or by
     * SECTION_APPLICATION. If the section or value does not exist, null is
     * returned.
     */
    public String getValue(String section, String valueName)
    {
        String retval = null;
        // No validation here: a null or unknown section simply yields null, and asking by the app
        // name or by SECTION_APPLICATION reads the same map.
        String key = section;
        if (isAppSection(key))
        {
            key = SECTION_APPLICATION;
        }
        Map valSection = (Map)sections.get(key);
        if (valSection != null)
        {
            retval = (String)valSection.get(valueName);
        }
        return retval;
    }

    /**
     * Set a value in the specified section, creating the section if necessary.
     * The previous value is replaced if necessary. The section name and the
     * value name must be non-null and non empty, and must not contain newline,
     * null, '[', or ']' characters; value names must also not contain '='.
     * The value may be null, in which case an empty value is stored, but must
     * not contain newline or null characters.
     * <p>
     * If the section name is the name of the application or
     * SECTION_APPLICATION, the value is set on the application section.
     * 
     * @throws IllegalArgumentException
     *             if the section name, value name or value is invalid.
     */
    public void setValue(String section, String valueName, String valueValue)
    {
        // Stored as "", so reading it back gives "" rather than null.
        if (valueValue == null)
        {
            valueValue = "";
        }

        // All checks run before any change, so an invalid argument leaves the file untouched.
        validateSectionName(section);
        validateValueName(valueName);
        validateValue(valueValue);

        String key = section;
        // Uses the app name as it is at this call; a setValue on ApplicationServers itself can
        // change it for later calls.
        if (isAppSection(section))
        {
            key = SECTION_APPLICATION;
        }

        Map valSection = (Map)sections.get(key);
        if (valSection == null)
        {
            valSection = new HashMap(5);
            sections.put(key, valSection);
        }

        valSection.put(valueName, valueValue);
    }

    /**
     * Removes the specified value from the specified section. If the section
     * and value do not exist, this function does not report the error.
     */
    public void removeValue(String section, String name)
    {
        validateSectionName(section);
        validateValueName(name);
        // Maps the app name onto SECTION_APPLICATION as the other accessors do.
        String key = isAppSection(section) ? SECTION_APPLICATION : section;
        Map s = (Map)sections.get(key);
        if (s != null)
        {
            s.remove(name);
            // An emptied section is removed so toString writes no bare header for it.
            if (s.size() == 0)
            {
                sections.remove(key);
            }
        }
    }

    /**
     * Removes the specified section. If the section does not exist this
     * function does not report the error.
     */
    public void removeSection(String section)
    {
        validateSectionName(section);
        // Given the app name, this removes the application section itself.
        sections.remove(isAppSection(section) ? SECTION_APPLICATION : section);
    }

    /**
     * Overrides this configuration with another configuration.
     * 
     * @param source the configuration whose values take precedence
     */
    public void overrideWith(ICAFile source)
    {
        // If null do not override.
        if (source == null)
        {
            return;
        }
        // If the override has a Application section then override the values in
        // it.
        if (source.sections.containsKey(SECTION_APPLICATION))
        {
            Map s = (Map)source.sections.get(SECTION_APPLICATION);
            Iterator it = s.keySet().iterator();
            while (it.hasNext())
            {
                String name = (String)it.next();
                // Merged one value at a time: names only in this file stay, shared names take the
                // source's value.
                setValue(SECTION_APPLICATION, name, source.getValue(SECTION_APPLICATION, name));
            }
        }
        // Override all others.
        Iterator it = source.sections.keySet().iterator();
        while (it.hasNext())
        {
            String section = (String)it.next();

            // Application section has special handling above.
            if (SECTION_APPLICATION.equals(section))
            {
                continue;
            }

            Map s = (Map)source.sections.get(section);
            Iterator itVal = s.keySet().iterator();
            while (itVal.hasNext())
            {
                String name = (String)itVal.next();

                // Dont change the name of the app when the Section is
                // ApplicationServers and the name is being over ridden.
                if (SECTION_APPSERVERS.equals(section) && name.equals(source.getAppName()))
                {
                    // Adding the source's app name as a second ApplicationServers entry, when it
                    // differs from this file's, would make getAppName return null and cut this
                    // file's application section loose from its name.
                    continue;
                }

                // A source section named like this file's app name lands in this file's
                // application section through setValue's mapping.
                setValue(section, name, source.getValue(section, name));
            }
        }
    }

    /**
     * Returns the text of the ICA file. The Encoding, WFClient,
     * ApplicationServers and application sections come first, followed by
     * the remaining sections in sorted order.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        writeSection(buf, SECTION_ENCODING, (Map)sections.get(SECTION_ENCODING));
        writeSection(buf, SECTION_WFCLIENT, (Map)sections.get(SECTION_WFCLIENT));
        writeSection(buf, SECTION_APPSERVERS, (Map)sections.get(SECTION_APPSERVERS));
        // Written under the current app name, and not at all when getAppName is null, because
        // writeSection skips a null name.
        writeSection(buf, getAppName(), (Map)sections.get(SECTION_APPLICATION));

        // Sorted by String natural order, so output does not depend on HashMap iteration order.
        List others = new ArrayList(sections.keySet());
        Collections.sort(others);
        Iterator it = others.iterator();
        while (it.hasNext())
        {
            String section = (String)it.next();
            // Skips the four sections written above, including the application section under
            // either name.
            if (!isKnownSection(section))
            {
                writeSection(buf, section, (Map)sections.get(section));
            }
        }
        return buf.toString();
    }

    /**
     * Returns the byte array version of this ICA file, encoded with the
     * file's own encoding.
     */
    public byte[] getBytes() throws UnsupportedEncodingException
    {
        // An UnsupportedEncodingException from the encoding name lookup passes straight out.
        String enc = getJavaEncoding();
        String contents = toString();

        return contents.getBytes(enc);
    }

    /**
     * Computes a scrambled form of a plaintext password. This is the form of
     * the password that will be recorded in an ICA file or launch segment.
     */
    public static String scramblePassword(String password)
    {
        // The key is the low byte of the current time, so scrambling the same password twice
        // usually gives different text; a zero key is replaced, so the key is never zero.
        byte key = (byte)(System.currentTimeMillis() % 256);
        if (key == 0x00)
        {
            key = (byte)0x42;
        }

        // Layout: four hex digits of length plus one, two of key, then two per character; "ab"
        // with key 0x10 becomes "0003", "10", "32", "40", that is "0003103240".
        short len = (short)password.length();
        // length, key and password bytes, two hex digits each
        byte[] hex = new byte[(len + 1 + 2) * 2];
        // An empty password gives only the length and key fields, six characters, which
        // unscramblePassword turns back into "".
        shortToHexString((short)(byte)(len + 1), hex, 0);
        byteToHexString(key, hex, 4);
        byte last = 0;
        if (len > 0)
        {
            // The first character is XORed with key|0x43 and each later one with the previous
            // scrambled byte XOR key, keeping only the low 8 bits of each char: 'a' (0x61) gives
            // 0x61^0x53=0x32, then 'b' (0x62) gives 0x62^(0x32^0x10)=0x40.
            last = (byte)((password.charAt(0) & 0xFF) ^ (key | 0x43));
            byteToHexString(last, hex, 6);
        }
        for (int i = 1; i < len; i++)
        {
            last = (byte)((password.charAt(i) & 0xFF) ^ (last ^ key));
            byteToHexString(last, hex, 6 + (i * 2));
        }

        String retVal;
        try
        {
            retVal = new String(hex, "ASCII");
        }
        catch (UnsupportedEncodingException e)
        {
            retVal = new String(hex);
        }
        return retVal;
    }

    /**
     * Computes the plaintext password from its scrambled form. Returns an
     * empty string if the scrambled form cannot be parsed.
     */
    public static String unscramblePassword(String password)
    {
        try
        {
            short len = (short)password.length();
            // Fewer than eight characters cannot hold length, key and at least one character pair.
            if (len < 8)
            {
                return "";
            }

            // Reverses scramblePassword's layout: the first four hex digits minus one give the
            // character count, the next two the key.
            int passLen = Integer.parseInt(password.substring(0, 4), 16) - 0x01;
            byte key = (byte)Integer.parseInt(password.substring(4, 6), 16);
            if (passLen <= 0)
            {
                return "";
            }
            // A declared count above the pairs present is cut to the pairs present; a length field
            // of 0005 in a 10-character string reads only two characters.
            if ((len - 6) / 2 < passLen)
            {
                // don't read past the end of the string
                passLen = (len - 6) / 2;
            }

            // final string
            byte[] passwordBytes = new byte[passLen];

            // Set last value to first byte
            byte last = (byte)Integer.parseInt(password.substring(6, 8), 16);
            // Inverse of the first scrambling step: with "0003103240", 0x32^(0x10|0x43) gives
            // 0x61, 'a'.
            passwordBytes[0] = (byte)(last ^ (key | 0x43));

            // the rest use the last value and pwd to calculate current value
            for (int pCount = 1, sCount = 8; pCount < passLen; pCount++, sCount += 2)
            {
                // Undoes the chain with the previous scrambled byte: 0x40^(0x32^0x10) gives 0x62,
                // 'b'.
                byte current = (byte)Integer.parseInt(password.substring(sCount, sCount + 2), 16);
                passwordBytes[pCount] = (byte)(current ^ (last ^ key));
                // last must become the scrambled byte just read, not the decoded one, because
                // scramblePassword chained on its own output.
                last = current;
            }

            String retVal;
            try
            {
                retVal = new String(passwordBytes, "ASCII");
            }
            catch (UnsupportedEncodingException e)
            {
                retVal = new String(passwordBytes);
            }
            return retVal;
        }
        catch (NumberFormatException e)
        {
            // Any non-hex pair ends here with an empty result, traced under the "Launch" category
            // when enabled.
            if (Trace.enabled("Launch"))
            {
                Trace.trace(ICAFile.class, "citrixUnscramble: exception=", e);
            }
            return "";
        }
    }

    /**
     * Gets the long command line property. The property may be split across
     * several named values; this method combines the values and returns the
     * full string.
     * 
     * @see setLongCommandLine
     */
    public String getLongCommandLine()
    {
        String commandLine = getValue(SECTION_APPLICATION, VALNAME_LONG_COMMAND_LINE);
        if (commandLine != null)
        {
            // Suffixed pieces are appended only after the unsuffixed value exists, in index order,
            // and the first missing index ends the chain, so a gap hides every later piece.
            for (int i = 0; i < (LONG_COMMAND_LINE_MAX_INSTANCES - 1); ++i)
            {
                String value = getValue(SECTION_APPLICATION, getLongCommandLineValueName(i));
                if (value == null)
                {
                    break;
                }
                commandLine += value;
            }
        }
        return commandLine;
    }

    /**
     * This method sets the long command line property. The value set here is
     * encoded as UTF-8 and split into pieces of at most
     * ICA_LONG_COMMAND_LINE_CHUNK_SIZE bytes, each stored as a separate value.
     * Any previous long command line values are removed first.
     * 
     * @see getLongCommandLine
     * @param commandLine
     *            the long command line.
     */
    public void setLongCommandLine(String commandLine)
    {
        // Clear out the old value first.
        clearLongCommandLine();

        if (null == commandLine)
        {
            // setValue stores this null as "", so getLongCommandLine afterwards returns "" rather
            // than null.
            setValue(SECTION_APPLICATION, VALNAME_LONG_COMMAND_LINE, commandLine);
            return;
        }

        byte[] cmdLine;

        try
        {
            // Split on UTF-8 bytes, not characters, so the chunk limit counts bytes.
            cmdLine = commandLine.getBytes("UTF8");
        }
        catch (UnsupportedEncodingException ex)
        {
            throw new RuntimeException("Java environment does not support UTF-8 encoding");
        }

        byte[][] parts = CtxArrays.chunk(cmdLine, ICA_LONG_COMMAND_LINE_CHUNK_SIZE);

        // At most 1001 pieces, that is 224224 bytes; more throws before anything is stored, with
        // the old value already cleared.
        if (parts.length > LONG_COMMAND_LINE_MAX_INSTANCES)
        {
            throw new IllegalArgumentException("commandLine exceeded the maximum permitted length");
        }

        for (int i = 0; i < parts.length; i++)
        {
            // For the first piece we use the normal name.  For subsequent
            // pieces the name is suffixed with a counter.
            String name = VALNAME_LONG_COMMAND_LINE;
            if (i > 0)
            {
                // Piece i takes index i-1: a 500-byte command line yields pieces of 224, 224 and
                // 52 bytes under LongCommandLine and the names for indexes 0 and 1.
                name = getLongCommandLineValueName(i - 1);
            }

            String part;
            try
            {
                part = new String(parts[i], "UTF8");
            }
            catch (UnsupportedEncodingException ex)
            {
                throw new RuntimeException("Java environment does not support UTF-8 encoding");
            }

            setValue(SECTION_APPLICATION, name, part);
        }
    }

    /**
     * Removes the unsuffixed value and all 1000 suffixed names unconditionally, because a shorter
     * new command line would otherwise leave stale trailing pieces that getLongCommandLine would
     * append; removeValue also drops the application section if it empties.
     */
    private void clearLongCommandLine()
    {
        // Remove the first line
        removeValue(SECTION_APPLICATION, VALNAME_LONG_COMMAND_LINE);

        // Remove all the subsequent lines that may not have been overwritten.
        for (int i = 0; i < (LONG_COMMAND_LINE_MAX_INSTANCES - 1); ++i)
        {
            removeValue(SECTION_APPLICATION, getLongCommandLineValueName(i));
        }
    }

    private String getLongCommandLineValueName(int index)
    {
        // The suffix is the index passed through Strings.padLeft with '0' and width 3, the same
        // names read by getLongCommandLine and removed by clearLongCommandLine.
        String suffix = Strings.padLeft(index + "", '0', 3);
        return VALNAME_LONG_COMMAND_LINE + suffix;
    }
    
    private void writeSection(StringBuffer out, String sectionName, Map contents)
    {
        // A missing section or a null or empty name writes nothing, which is how the application
        // section is left out when there is no single app name.
        if (null == contents || null == sectionName || sectionName.length() == 0)
        {
            return;
        }
        out.append("[");
        out.append(sectionName);
        out.append("]\r\n");
        
        // Keys are sorted so each section's entries appear in a stable order.
        List keys = new ArrayList(contents.keySet());
        Collections.sort(keys);
        Iterator it = keys.iterator();

        while (it.hasNext())
        {
            String key = (String)it.next();
            String value = (String)contents.get(key);

            out.append(key);
            out.append("=");
            out.append(value);
            out.append("\r\n");
        }
        // A blank line separates each section from the next.
        out.append("\r\n");
    }

    private boolean isKnownSection(String section)
    {
        return SECTION_ENCODING.equals(section) || SECTION_WFCLIENT.equals(section)
            || SECTION_APPSERVERS.equals(section) || isAppSection(section);
    }

    private boolean isAppSection(String section)
    {
        // Recomputed from ApplicationServers on every call, so the result follows the current app
        // name.
        String appName = getAppName();
        return (null != appName && appName.equals(section)) || SECTION_APPLICATION.equals(section);
    }
    
    // check the section, value and name to make sure they don't contain any problem characters.
    private void validateSectionName(String str)
    {
        // Rejects what would break the line-based format when read back: a newline splits the
        // line, and ']' moves the header end that fromReader finds with lastIndexOf.
        if (str == null)
        {
            throw new IllegalArgumentException("Section names must be non-null");
        }
        if (str.length() == 0)
        {
            throw new IllegalArgumentException("Section names must be non-empty");
        }
        if (containsNewline(str))
        {
            throw new IllegalArgumentException("Section names must not contain newline characters");
        }
        if (str.indexOf('[') >= 0 || str.indexOf(']') >= 0)
        {
            throw new IllegalArgumentException("Section names must not contain [ or ] characters");
        }
        if (str.indexOf(0) >= 0)
        {
            throw new IllegalArgumentException("Section names must not contain null characters");
        }
    }

    private void validateValueName(String str)
    {
        if (str == null)
        {
            throw new IllegalArgumentException("Value names must be non-null");
        }
        if (str.length() == 0)
        {
            throw new IllegalArgumentException("Value names must be non-empty");
        }
        if (containsNewline(str))
        {
            throw new IllegalArgumentException("Value names must not contain newline characters");
        }
        if (str.indexOf('[') >= 0 || str.indexOf(']') >= 0)
        {
            throw new IllegalArgumentException("Value names must not contain [ or ] characters");
        }
        // Rejected because fromReader splits at the first '='; values may contain it.
        if (str.indexOf('=') >= 0)
        {
            throw new IllegalArgumentException("Value names must not contain the = character");
        }
        if (str.indexOf(0) >= 0)
        {
            throw new IllegalArgumentException("Value names must not contain null characters");
        }
    }

    private void validateValue(String str)
    {
        // Values may be empty, unlike section and value names.
        if (str == null)
        {
            throw new IllegalArgumentException("Values must be non-null");
        }
        if (containsNewline(str))
        {
            throw new IllegalArgumentException("Values must not contain newline characters");
        }
        if (str.indexOf(0) >= 0)
        {
            throw new IllegalArgumentException("Values must not contain null characters");
        }
    }

    private boolean containsNewline(String str)
    {
        return str != null && (str.indexOf('\r') >= 0 || str.indexOf('\n') >= 0);
    }

    private static void shortToHexString(short s, byte[] arr, int startPos)
    {
        // Big-endian, high byte first, giving four hex digits: 3 becomes "0003".
        byteToHexString((byte)((s >>> 8) & 0xFF), arr, startPos);
        byteToHexString((byte)(s & 0xFF), arr, startPos + 2);
    }

    private static void byteToHexString(byte b, byte[] arr, int startPos)
    {
        // The & 0xF after the shift drops sign-extension bits, so a negative byte such as
        // (byte)0xC8 still gives 'c' and '8'.
        arr[startPos] = nybbleToHexChar[(b >> 4) & 0xF];
        arr[startPos + 1] = nybbleToHexChar[b & 0xF];
    }
}
