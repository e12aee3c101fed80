/*
 * Fixed set of three brush sizes, ordered SMALL, MEDIUM, BIG.
 */
package es.obbedor.ofta3d.paint;

public enum BrushSize {

	SMALL,
	MEDIUM,
	BIG;
}
