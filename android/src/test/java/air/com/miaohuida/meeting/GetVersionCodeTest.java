/*
 * Captures System.out in a buffer while GetVersionCode.main runs, then checks that the version was
 * the only thing printed.
 */
package air.com.miaohuida.meeting;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class GetVersionCodeTest {

	@Test
	public void printsTheVersionAlone() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			GetVersionCode.main(new String[0]);
		} finally {
			// Restored in finally so that a throwing main cannot leave later tests writing into
			// the buffer.
			System.setOut(out);
		}
		assertEquals("8.1.8", printed.toString().trim());
	}
}
