/*
 * Holds a shared count that CapituloFragment uses as a divisor when computing thumbnail width.
 */
package es.obbedor.ofta3d;

public class AppConstants {
	
	
	public static final int ITEMS_X_ROW=5;

}
