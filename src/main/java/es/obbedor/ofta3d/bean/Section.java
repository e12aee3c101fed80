/*
 * Mutable holder for a section record: an id, a name, a subName, a list of Item, a SectionType tag
 * and a link to its parent Subcapitulo. Values go in through the full constructor or the setters,
 * and are stored exactly as passed.
 */
package es.obbedor.ofta3d.bean;

import java.util.List;

public class Section {

	/**
	 * Fixed set of kinds a section is tagged with. EMPTY is a real constant, separate from a null
	 * sectionType.
	 */
	public enum SectionType {
		IMAGEN,
		ESQUEMA3D,
		VIDEO,
		TEST,
		EMPTY;
	} 

	private int id;
	private String name;
	private String subName;
	private List<Item> items;
	private SectionType sectionType;
	/**
	 * Back-link to the owning Subcapitulo. Setting it here changes nothing on the parent object
	 * itself.
	 */
	private Subcapitulo subcapituloPadre;

	public Section(int id, String name, String subName, List<Item> items, SectionType sectionType,
			Subcapitulo subcapituloPadre) {
		super();
		this.id = id;
		this.name = name;
		this.subName = subName;
		this.items = items;
		this.sectionType = sectionType;
		this.subcapituloPadre = subcapituloPadre;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Item> getItems() {
		return items;
	}

	public void setItems(List<Item> items) {
		this.items = items;
	}

	public SectionType getSectionType() {
		return sectionType;
	}

	public void setSectionType(SectionType sectionType) {
		this.sectionType = sectionType;
	}

	public Subcapitulo getSubcapituloPadre() {
		return subcapituloPadre;
	}

	public void setSubcapituloPadre(Subcapitulo subcapituloPadre) {
		this.subcapituloPadre = subcapituloPadre;
	}

	public String getSubName() {
		return subName;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

}
