/*
 * Fixed set of eleven brush colour choices, C1 through C11.
 */
package es.obbedor.ofta3d.paint;

public enum BrushColor {

	C1,
	C2,
	C3,
	C4,
	C5,
	C6,
	C7,
	C8,
	C9,
	C10,
	C11;
}
