/*
 * Prints the fixed version string 8.1.8 to standard output.
 */
package air.com.miaohuida.meeting;

public class GetVersionCode {

	public static void main(String[] args) {
		System.out.println("8.1.8");
	}
}
