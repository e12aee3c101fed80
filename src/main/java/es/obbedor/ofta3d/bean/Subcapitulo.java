/*
 * Holds one subchapter: its id, its display name and its list of sections. The setter can replace
 * the section list after construction.
 */
package es.obbedor.ofta3d.bean;

import java.util.List;

/**
 * Plain bean holding a subchapter and its sections.
 */
public class Subcapitulo {

	private long id;
	private String name;
	private List<Section> sections;

	public Subcapitulo(long id, String name, List<Section> sections) {
		super();
		this.id = id;
		this.name = name;
		this.sections = sections;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<Section> getSections() {
		return sections;
	}

	public void setSections(List<Section> sections) {
		this.sections = sections;
	}

}
