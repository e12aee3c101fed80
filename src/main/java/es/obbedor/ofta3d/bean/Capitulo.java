/*
 * Mutable holder for an int id, a name and a list of Subcapitulo. The constructor and setter store
 * the list reference as given, and the getter returns that same reference.
 */
package es.obbedor.ofta3d.bean;

import java.util.List;

public class Capitulo {

	private int id;
	private String name;
	private List<Subcapitulo> subcapitulos;

	public Capitulo(int id, String name, List<Subcapitulo> subcapitulos) {
		super();
		this.id = id;
		this.name = name;
		this.subcapitulos = subcapitulos;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Leaves id at 0 and name and subcapitulos null until the setters run.
	 */
	public Capitulo() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Subcapitulo> getSubcapitulos() {
		return subcapitulos;
	}

	public void setSubcapitulos(List<Subcapitulo> subcapitulos) {
		this.subcapitulos = subcapitulos;
	}

}
