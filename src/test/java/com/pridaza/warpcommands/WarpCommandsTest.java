/*
 * Runs the stub emulator's main with four users written as name:gender:x:y:rotation, where the
 * ":away" one is put in a room of its own. It feeds chat lines as "name command" on standard input
 * and checks the printed output.
 */
package com.pridaza.warpcommands;

import com.eu.habbo.Emulator;
import org.junit.Test;

import java.io.*;
import java.sql.Statement;

import static org.junit.Assert.assertTrue;

public class WarpCommandsTest
{
    // Start the emulator with its users, say the lines, and check what it printed last.
    private static void assertPrints(String said, String printed) throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(said.getBytes()));
        System.setOut(new PrintStream(bytes));
        Emulator.main("alice:F:2:2:2 bob:M:5:5:0 carol:F:7:1:4 dave:M:0:0:0:away".split(" "));
        System.setOut(out);
        // The expected text must come right before the "[WarpCommands] Stopped" line, so the last
        // command's output is what gets checked. For example, warpTo must end with the whisper
        // about dave, who is away.
        assertTrue(bytes.toString().contains(printed + "\n[WarpCommands] Stopped"));
    }

    @Test
    public void loadingAddsThePermissionsOnce() throws Exception
    {
        Statement database = Emulator.getDatabase().getDataSource().getConnection().createStatement();
        // After the table is dropped, the first run must end its loading output with the reload
        // line and the second with "Plugin!". The SELECT then throws if any of the four columns is
        // missing.
        database.execute("DROP TABLE IF EXISTS permissions");
        assertPrints("", "reloaded");
        assertPrints("", "Plugin!");
        database.execute("SELECT cmd_warping, cmd_warp_room, cmd_warp_all, cmd_warp_to FROM permissions");
    }

    @Test
    public void warpTo() throws Exception
    {
        assertPrints("alice :wt carol bob\nalice :warpto carol nobody\nalice :wt carol dave", "carol slides from 7,1 to 5,5\nalice: * Successfully teleported carol to bob *\nwhisper to alice: Could not find nobody");
    }

    @Test
    public void warping() throws Exception
    {
        assertPrints("alice :warping bob\nalice :wp alice\nalice :wp nobody", "bob slides from 5,5 to 3,2\nalice: * Teleports bob to her *\nwhisper to alice: You cannot teleport yourself in front of you\nwhisper to alice: Could not find nobody");
    }

    @Test
    public void warpRoom() throws Exception
    {
        // bob at 5,5 with rotation 0 gets 5+STEP[0]=5 and 5-STEP[2]=4, so alice and carol both
        // land on 5,4. dave is in another room and stays put.
        assertPrints("bob :warproom", "alice slides from 2,2 to 5,4\ncarol slides from 7,1 to 5,4\nbob: * Successfully teleported everyone *");
    }

    @Test
    public void warpAll() throws Exception
    {
        assertPrints("carol :wa", "alice slides from 2,2 to 7,1\nbob slides from 5,5 to 7,1\ncarol: * Successfully teleported everyone *");
    }
}
