/*
 * Runs the stub game with Alex and Steve and expects one to three dots over Alex only while chat
 * is open, and no dots once it closes.
 */
package com.example;

import static org.junit.Assert.assertTrue;

import java.io.*;
import net.minecraft.MinecraftKt;
import org.junit.Test;

public class FairyDotsTest {
    @Test
    public void dotsShowOverTheTypingPlayerOnlyWhileChatIsOpen() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        MinecraftKt.main(new String[] {"Alex", "Steve"});
        assertTrue(out.toString(), out.toString().matches("chat open: true\\RAlex: \\.{1,3}\\Rchat open: false\\R"));
    }
}
