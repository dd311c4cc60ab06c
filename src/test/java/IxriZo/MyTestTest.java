/*
 * Runs MyTest's example with standard output captured, then checks that its second line shows
 * "jonas" decrypted and its first line does not show it unchanged.
 */
package IxriZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MyTestTest {

	@Test
	public void exampleDecryptsWhatItEncrypted() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			MyTest.main(new String[0]);
		} finally {
			// Restored in finally, so a failing main leaves later output unredirected.
			System.setOut(out);
		}
		// \R matches any line break, so the split works whatever separator println writes.
		String[] lines = buf.toString().split("\\R");
		assertEquals("decrypted: jonas", lines[1]);
		assertNotEquals("encrypted: jonas", lines[0]);
	}
}
