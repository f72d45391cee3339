/*
 * Runs Example.main with System.out captured in a buffer, then checks that each sample's printed
 * form and an auth code appear.
 */
package de.lorsatec.ledgers.example;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ExampleTest {

    @Test
    void printsEachMappedSampleAndAnAuthCode() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Example.main(new String[0]);
        } finally {
            // Restoring System.out in finally keeps later output on the console even if main
            // throws.
            System.setOut(out);
        }
        String text = printed.toString();
        for (String sample : new String[] {"AuthorizeResponse(", "opDetails=line details", "SCAOperationBO(", "ScaUserDataBO("}) {
            assertTrue(text.contains(sample), sample);
        }
        // With (?s) the dots also match line breaks, and \R makes the six characters end a line.
        assertTrue(text.matches("(?s).*auth code: [A-Za-z0-9]{6}\\R.*"), text);
    }
}
