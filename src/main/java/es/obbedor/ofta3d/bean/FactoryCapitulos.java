/*
 * Builds the whole eye-medicine teaching content in memory and offers lookups over it. The content
 * is a tree: chapters (Capitulo) hold subchapters (Subcapitulo), subchapters hold typed sections
 * (Section), and sections hold Item entries. Each Item names an image, a 3D model or a video, plus
 * a thumbnail and a caption. createCapitulo(index) builds one chapter from hard-coded data, and
 * createCapitulos calls it for indexes 0 through 10 in that order. The three lookup helpers
 * (getCapitulosName, getCapitulosIndex, getSectionById) build nothing. They walk the static list
 * OFTA3DApplication.capitulos, so they only return something once other code has filled that list.
 * Each Section gets its parent subchapter in its constructor, and the subchapter gets its section
 * list afterwards through setSections, so every branch wires parent and children in that two-step
 * order.
 */
package es.obbedor.ofta3d.bean;

import es.obbedor.ofta3d.activities.OFTA3DApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Only static members and no fields of its own beyond the title constants. All mutable state it
 * touches lives either in the freshly built objects it returns or in the shared
 * OFTA3DApplication.capitulos list that the lookup methods read.
 */
public class FactoryCapitulos {

	/**
	 * Title used for every IMAGEN section built in this class, so all picture sections carry the
	 * same heading string; TEST sections use the literal "TEST" instead and EMPTY sections use a
	 * blank title.
	 */
	private static final String IMAGENES = "IMÁGENES";
	/**
	 * Title paired with Section.SectionType.ESQUEMA3D in every branch; the items of those sections
	 * pass a bare model name with no folder or extension.
	 */
	private static final String MODELOS_3D = "MODELOS 3D";
	/**
	 * Title paired with Section.SectionType.VIDEO; used by one subchapter in chapter 1, two in
	 * chapter 7 and three in chapter 10, whose items pass a bare .mp4 file name.
	 */
	private static final String VIDEOS = "VÍDEOS";

	/**
	 * Returns a new Capitulo whose id is always the index passed in. For 0 through 10, the
	 * matching case also sets the chapter name and attaches a freshly built subchapter list. Any
	 * other value, negatives included, falls to default and returns a chapter with only its id
	 * set: no name and no subchapter list are assigned here. Exactly one case runs per call, and
	 * each call allocates a brand-new object graph, so two calls with the same index give two
	 * independent trees that can be changed without affecting each other.
	 */
	public static Capitulo createCapitulo(int index) {
		// Created before the switch so every branch, including default, returns a non-null
		// chapter.
		Capitulo cap = new Capitulo();
		// Set ahead of the switch so even an unknown index keeps its id; getCapitulosIndex later
		// reports exactly these values, which equal list positions when the list comes from
		// createCapitulos.
		cap.setId(index);
		// All cases share one block scope. A local declared in an earlier case (items, sections,
		// sect1, sect2, item1 to item9, sectTest, sectImagen, sectModelo3d, sectionCornea,
		// itemModel1, subcapitulos and others) is reassigned in later cases. Java accepts this
		// only because each case assigns such a variable before reading it, which is why later
		// cases open with assignments rather than declarations. Adding a read before the first
		// assignment in a later case would not compile.
		switch (index) {
		// Chapter 0 has a single subchapter with id 99999 and sections numbered 1 and 2. These ids
		// stand apart from the digit-appending scheme the other chapters use.
		case 0:
			cap.setName("SECCIÓN OJO");
			// The subchapter is created first because each Section constructor receives its
			// parent. Its own section list is attached only later with setSections, after both
			// sections exist; until then it holds whatever the constructor set from its null third
			// argument.
			Subcapitulo subSeccionojo = new Subcapitulo(99999L, "Sección ojo", null);
			// EMPTY sections get a blank title and no setItems call anywhere in this method. Here
			// it is listed before the model section, the layout used when a subchapter's only
			// content is a 3D model.
			Section sect1 = new Section(1, "", "", null, Section.SectionType.EMPTY, subSeccionojo);
			Section sect2 = new Section(2, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subSeccionojo);
			// Model items pass a bare resource name as the third argument. Image items pass a path
			// such as cap01/....jpg and video items an .mp4 file name. The fourth argument is
			// always a thumbnail name without extension, and the last is the caption shown with
			// the item.
			Item item1 = new Item(1, "modelo1", "cap00_seccion_ojo", "cap00_mod3d_01_thumb", "Sección del ojo");
			// The capacity given to ArrayList is only a starting size. Throughout this method it
			// sometimes differs from the number of adds, which is harmless because the list grows
			// as needed.
			List<Item> items = new ArrayList<Item>(1);
			items.add(item1);
			sect2.setItems(items);
			// Section order in this list is the order getSectionById scans them within the
			// subchapter; the EMPTY section is added first here.
			List<Section> sections = new ArrayList<Section>(2);
			sections.add(sect1);
			sections.add(sect2);
			// Attaching the list only after both sections are in it is a choice, not a
			// requirement: the subchapter holds the list reference, so adds made afterwards would
			// also be visible unless setSections copies.
			subSeccionojo.setSections(sections);
			List<Subcapitulo> subcapitulos = new ArrayList<Subcapitulo>(1);
			subcapitulos.add(subSeccionojo);
			// The chapter gets a one-element subchapter list; getSectionById walks it like any
			// other chapter.
			cap.setSubcapitulos(subcapitulos);
			break;
		// Chapter 1 builds ten subchapters with ids 11, 12, 13, 15 to 19, 110 and 111. Ids are
		// made by appending digits: subchapter 12 owns sections 121 and 122, and section 121 owns
		// items 1211 to 1213. Past the ninth subchapter the counter becomes two digits, so
		// subchapter 110 owns section 1101, whose first item is 11011.
		case 1:
			cap.setName("AMETROPÍAS");
			// Each subchapter in this case follows the same recipe: create the subchapter, build
			// each section with it as parent, fill a new item list per section, add the sections
			// in display order, then call setSections.
			Subcapitulo subMiopia = new Subcapitulo(11L, "Miopía", null);
			// sections, declared in case 0, gets a new list object here and again for every later
			// subchapter. Each subchapter therefore keeps its own list rather than sharing one
			// that later code keeps appending to.
			sections = new ArrayList<Section>(2);
			// The image section comes first in this subchapter's list and the 3D-model section
			// second; with two content sections there is no EMPTY entry.
			Section sectImagen = new Section(111, IMAGENES, "", null, Section.SectionType.IMAGEN, subMiopia);
			// Item ids are never read in this class; only Section ids are searched, by
			// getSectionById. The item numbers therefore only need to make sense to code
			// elsewhere. Reusing item1 from case 0 is safe because only one case runs per call.
			item1 = new Item(1111, "imagen1", "cap01/cap01_miopia_img_01.jpg", "cap01_miopia_img_01_thumb", "Dificultad para ver objetos lejanos.");
			Item item2 = new Item(1112, "imagen2", "cap01/cap01_miopia_img_02.jpg", "cap01_miopia_img_02_thumb", "Los rayos luminosos procedentes del infinito se cruzan en un plano focal delante de la retina.");
			Item item3 = new Item(1113, "imagen3", "cap01/cap01_miopia_img_03.jpg", "cap01_miopia_img_03_thumb", "La miopía se corrige con una lente divergente.");
			// A new item list for every section. If one list object were cleared and refilled,
			// each section given it earlier would see the new contents unless setItems copies the
			// list.
			items = new ArrayList<Item>(3);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			// The list is handed over after its three adds; the three items appear in insertion
			// order, which matches their ids 1111, 1112, 1113.
			sectImagen.setItems(items);
			// sect2, first declared in case 0, is rebound to this chapter's model section 112. The
			// old reference is simply dropped, since case 0 did not run in this call.
			sect2 = new Section(112, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subMiopia);
			Item item4 = new Item(1121, "imagen1", "cap01_miopia", "cap01_miopia_mod3d_thumb", "Corrección de la miopía con cristales negativos.");
			items = new ArrayList<Item>(1);
			items.add(item4);
			sect2.setItems(items);
			// Sections are added only after both are fully built, image section first, giving list
			// order 111 then 112.
			sections.add(sectImagen);
			sections.add(sect2);
			subMiopia.setSections(sections);
			// Same shape as the myopia subchapter, with every id shifted from 11x to 12x: sections
			// 121 and 122, items 1211 to 1213 and 1221.
			Subcapitulo subHipermetropia = new Subcapitulo(12L, "Hipermetropía", null);
			sections = new ArrayList<Section>(2);
			sectImagen = new Section(121, IMAGENES, "", null, Section.SectionType.IMAGEN, subHipermetropia);
			item1 = new Item(1211, "imagen1", "cap01/cap01_hipermetropia_img_01.jpg", "cap01_hipermetropia_img_01_thumb", "Dificultad para ver a distancias cortas.");
			item2 = new Item(1212, "imagen2", "cap01/cap01_hipermetropia_img_02.jpg", "cap01_hipermetropia_img_02_thumb", "Los rayos luminosos procedentes del infinito se cruzan en un plano focal detrás de la retina.");
			item3 = new Item(1213, "imagen3", "cap01/cap01_hipermetropia_img_03.jpg", "cap01_hipermetropia_img_03_thumb", "La corrección de la hipermetropía se realiza con una lente convergente.");
			items = new ArrayList<Item>(3);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			sectImagen.setItems(items);
			// The model item below is a bare model name with id 1221, the first item of section
			// 122 under the append scheme.
			sect2 = new Section(122, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subHipermetropia);
			item4 = new Item(1221, "imagen1", "cap01_hipermetropia", "cap01_hipermetropia_mod3d_thumb", "Corrección de la hipermetropía con cristales positivos.");
			items = new ArrayList<Item>(1);
			items.add(item4);
			sect2.setItems(items);
			sections.add(sectImagen);
			sections.add(sect2);
			subHipermetropia.setSections(sections);
			// The only subchapter in this chapter with more than two sections. Its four-slot list
			// holds, in order, the image section 131, the model section 132, a TEST section 133
			// and a trailing EMPTY section 134.
			Subcapitulo subAstigmatismo = new Subcapitulo(13L, "Astigmatismo", null);
			sections = new ArrayList<Section>(4);
			sectImagen = new Section(131, IMAGENES, "", null, Section.SectionType.IMAGEN, subAstigmatismo);
			item1 = new Item(1311, "imagen1", "cap01/cap01_astigmatismo_img_01.jpg", "cap01_astigmatismo_img_01_thumb", "En el astigmatismo la visión es borrosa y los objetos se ven distorsionados.");
			item2 = new Item(1312, "imagen2", "cap01/cap01_astigmatismo_img_02.jpg", "cap01_astigmatismo_img_02_thumb", "El astigmatismo se caracteriza porque existe una refracción diferente entre dos meridianos oculares.");
			item3 = new Item(1313, "imagen3", "cap01/cap01_astigmatismo_img_03.jpg", "cap01_astigmatismo_img_03_thumb", "El astigmatismo se corrige con lentes cilíndricas.");
			items = new ArrayList<Item>(3);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			sectImagen.setItems(items);
			// Added right away, before sect2 is reused. The list keeps the reference to section
			// 131 even though sectImagen itself is reused for later subchapters.
			sections.add(sectImagen);
			sect2 = new Section(132, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subAstigmatismo);
			item4 = new Item(1321, "imagen1", "cap01_astigmatismo", "cap01_astigmatismo_mod3d_thumb",
					"Cuando los rayos de luz atraviesan la córnea se forman dos focos perpendiculares produciendo una imagen distorsionada.");
			items = new ArrayList<Item>(1);
			items.add(item4);
			sect2.setItems(items);
			sections.add(sect2);
			// TEST sections use the literal title "TEST" rather than a constant. Their single item
			// has the same shape as an image item, pointing at an image path under cap01/.
			Section sectTest = new Section(133, "TEST", "", null, Section.SectionType.TEST, subAstigmatismo);
			Item item5 = new Item(1331, "imagen1", "cap01/cap01_astigmatismo_test_01.jpg", "cap01_astigmatismo_test_01_thumb", "Test de astigmatismo.");
			items = new ArrayList<Item>(1);
			items.add(item5);
			sectTest.setItems(items);
			sections.add(sectTest);
			// sect1, declared in case 0, is reused for the trailing EMPTY placeholder 134, which
			// closes this subchapter's list after the test.
			sect1 = new Section(134, "", "", null, Section.SectionType.EMPTY, subAstigmatismo);
			sections.add(sect1);
			subAstigmatismo.setSections(sections);
			// The subchapter id jumps from 13 to 15; no subchapter 14 is created in this chapter.
			// Nothing in this class requires ids to be consecutive, since lookups compare exact
			// values.
			Subcapitulo subPresbicia = new Subcapitulo(15L, "Presbicia", null);
			sections = new ArrayList<Section>(2);
			sectImagen = new Section(151, IMAGENES, "", null, Section.SectionType.IMAGEN, subPresbicia);
			// This item is the only entry of image section 151; its id 1512 is used as given, and
			// nothing in this class reads item ids.
			Item item12 = new Item(1512, "imagen1", "cap01/cap01_presbicia_img_01.jpg", "cap01_presbicia_img_01_thumb",
					"Dificultad para la visión cercana que aparece a partir de los 40 años debido a una disminución del poder de acomodación del cristalino.");
			items = new ArrayList<Item>(1);
			items.add(item12);
			sectImagen.setItems(items);
			sections.add(sectImagen);
			// Presbicia pairs its image section with a VIDEO section rather than a model or EMPTY
			// section. The video items pass bare .mp4 names with no cap01/ folder.
			sect2 = new Section(152, VIDEOS, "", null, Section.SectionType.VIDEO, subPresbicia);
			Item item20 = new Item(1521, "video1", "cap01_presbicia_video_01.mp4", "cap01_presbicia_video_01_thumb",
					"Acomodación: Capacidad del cristalino para aumentar el poder de refracción enfocando imágenes de objetos cercanos.");
			Item item30 = new Item(1522, "video2", "cap01_presbicia_video_02.mp4", "cap01_presbicia_video_02_thumb",
					"La presbicia se corrige compensando la acomodación perdida con cristales esféricos convexos.");
			// Two-slot list for the two videos, in caption order: the accommodation clip first,
			// then the correction clip.
			items = new ArrayList<Item>(2);
			items.add(item20);
			items.add(item30);
			sect2.setItems(items);
			sections.add(sect2);
			subPresbicia.setSections(sections);
			// The six treatment subchapters (16 to 19, 110, 111) share one layout: one IMAGEN
			// section followed by an EMPTY section. They are built through the variables
			// sectionsLaser and sectImagenLaser, which get a new object for each subchapter.
			Subcapitulo subTratLaser1 = new Subcapitulo(16L, "Tratamiento con láser: Queratectomía fotorrefractiva (PRK)", null);
			List<Section> sectionsLaser = new ArrayList<Section>(2);
			Section sectImagenLaser = new Section(161, IMAGENES, "", null, Section.SectionType.IMAGEN, subTratLaser1);
			// item15, item114, itemProc3 and itemProc4 are declared here and rebound for the
			// following treatment subchapters. Each rebinding creates a new Item, so earlier
			// sections keep their own objects.
			Item item15 = new Item(1611, "imagen1", "cap01/cap01_prk_img_01.jpg", "cap01_prk_img_01_thumb", "Anatomía de la córnea antes de la cirugía. Se aplica anestesia tópica.");
			Item item114 = new Item(1612, "imagen2", "cap01/cap01_prk_img_02.jpg", "cap01_prk_img_02_thumb",
					"Eliminación de epitelio cornea de forma mecánica o química.");
			Item itemProc3 = new Item(1613, "imagen3", "cap01/cap01_prk_img_03.jpg", "cap01_prk_img_03_thumb",
					"Aplicación de láser excimer sobre el estroma corneal para esculpir la córnea.");
			Item itemProc4 = new Item(1614, "imagen4", "cap01/cap01_prk_img_04.jpg", "cap01_prk_img_04_thumb",
					"Colocación de una lente de contacto terapéutica para facilitar la regeneración del epitelio corneal.");
			items = new ArrayList<Item>(4);
			items.add(item15);
			items.add(item114);
			items.add(itemProc3);
			items.add(itemProc4);
			sectImagenLaser.setItems(items);
			// The image section must be added before sectImagenLaser is rebound on the next line.
			// Swapping those two statements would add the EMPTY section twice and lose section
			// 161.
			sectionsLaser.add(sectImagenLaser);
			// EMPTY placeholder 162 closes this subchapter's two-entry list, after the image
			// section.
			sectImagenLaser = new Section(162, "", "", null, Section.SectionType.EMPTY, subTratLaser1);
			sectionsLaser.add(sectImagenLaser);
			subTratLaser1.setSections(sectionsLaser);

			// LASIK repeats the PRK layout with ids 171 and 172 and six images, items 1711 to
			// 1716.
			Subcapitulo subTratLaser2 = new Subcapitulo(17L, "Tratamiento con láser: LASIK", null);
			sectionsLaser = new ArrayList<Section>(2);
			sectImagenLaser = new Section(171, IMAGENES, "", null, Section.SectionType.IMAGEN, subTratLaser2);
			item15 = new Item(1711, "imagen1", "cap01/cap01_lasik_img_01.jpg", "cap01_lasik_img_01_thumb", "El anillo de succión se centra sobre la córnea proporcionando una guía sobre la que se inserta un microqueratomo.");
			item114 = new Item(1712, "imagen2", "cap01/cap01_lasik_img_02.jpg", "cap01_lasik_img_02_thumb", "El microqueratomo avanza mecánicamente sobre la córnea para tallar un tapete.");
			itemProc3 = new Item(1713, "imagen3", "cap01/cap01_lasik_img_03.jpg", "cap01_lasik_img_03_thumb", "Exposición del estroma para la aplicación del láser.");
			itemProc4 = new Item(1714, "imagen4", "cap01/cap01_lasik_img_04.jpg", "cap01_lasik_img_04_thumb", "Esculpido de la córnea mediante láser excimer.");
			Item itemProc5 = new Item(1715, "imagen5", "cap01/cap01_lasik_img_05.jpg", "cap01_lasik_img_05_thumb", "Reposición del colgajo corneal.");
			Item itemProc6 = new Item(1716, "imagen6", "cap01/cap01_lasik_img_06.jpg", "cap01_lasik_img_06_thumb", "Resultado postquirúrgico inmediato.");
			// Six items for six adds; itemProc5 and itemProc6 are declared here and reused by the
			// next subchapter.
			items = new ArrayList<Item>(6);
			items.add(item15);
			items.add(item114);
			items.add(itemProc3);
			items.add(itemProc4);
			items.add(itemProc5);
			items.add(itemProc6);
			sectImagenLaser.setItems(items);
			sectionsLaser.add(sectImagenLaser);
			sectImagenLaser = new Section(172, "", "", null, Section.SectionType.EMPTY, subTratLaser2);
			sectionsLaser.add(sectImagenLaser);
			subTratLaser2.setSections(sectionsLaser);

			// Same two-section layout again, with sections 181 and 182; the six items reuse the
			// variable names of the LASIK subchapter but are new objects.
			Subcapitulo subTratLaser3 = new Subcapitulo(18L, "Tratamiento con láser: Láser de femtosegundo", null);
			sectionsLaser = new ArrayList<Section>(2);
			sectImagenLaser = new Section(181, IMAGENES, "", null, Section.SectionType.IMAGEN, subTratLaser3);
			item15 = new Item(1811, "imagen1", "cap01/cap01_laser_img_01.jpg", "cap01_laser_img_01_thumb","El láser de femtosegundo emite 15.000 pulsos infrarrojos por segundo produciendo la fotodisrrupción del tejido.");
			item114 = new Item(1812, "imagen2", "cap01/cap01_laser_img_02.jpg", "cap01_laser_img_02_thumb", "El láser actúa a nivel molecular produciendo microburbujas de dióxido de carbono y vapor de agua.");
			itemProc3 = new Item(1813, "imagen3", "cap01/cap01_laser_img_03.jpg", "cap01_laser_img_03_thumb", "El láser genera una sección precisa para creando un tapete corneal.");
			itemProc4 = new Item(1814, "imagen4", "cap01/cap01_laser_img_04.jpg", "cap01_laser_img_04_thumb", "El tapete se levanta para lavar la interfase y aplicar el láser excimer.");
			itemProc5 = new Item(1815, "imagen5", "cap01/cap01_laser_img_05.jpg", "cap01_laser_img_05_thumb", "Aplicación de láser excimer.");
			itemProc6 = new Item(1816, "imagen6", "cap01/cap01_laser_img_06.jpg", "cap01_laser_img_06_thumb", "Resultado postquirúrgico inmediato.");
			items = new ArrayList<Item>(6);
			items.add(item15);
			items.add(item114);
			items.add(itemProc3);
			items.add(itemProc4);
			items.add(itemProc5);
			items.add(itemProc6);
			sectImagenLaser.setItems(items);
			sectionsLaser.add(sectImagenLaser);
			sectImagenLaser = new Section(182, "", "", null, Section.SectionType.EMPTY, subTratLaser3);
			sectionsLaser.add(sectImagenLaser);
			subTratLaser3.setSections(sectionsLaser);

			// The fourth treatment subchapter has three images. Items 1911 and 1912 carry the same
			// caption text but different image files.
			Subcapitulo subTratLaser4 = new Subcapitulo(19L, "Tratamiento quirúrgico: Lente fáquica de cámara anterior", null);
			sectionsLaser = new ArrayList<Section>(2);
			sectImagenLaser = new Section(191, IMAGENES, "", null, Section.SectionType.IMAGEN, subTratLaser4);
			item15 = new Item(1911, "imagen1", "cap01/cap01_tq_faquica_img_01.jpg", "cap01_tq_faquica_img_01_thumb",
					"Lente de apoyo angular: lente fáquica que se apoya en el ángulo que forma la córnea con el iris.");
			item114 = new Item(1912, "imagen2", "cap01/cap01_tq_faquica_img_02.jpg", "cap01_tq_faquica_img_02_thumb",
					"Lente de apoyo angular: lente fáquica que se apoya en el ángulo que forma la córnea con el iris.");
			itemProc3 = new Item(1913, "imagen3", "cap01/cap01_tq_faquica_img_03.jpg", "cap01_tq_faquica_img_03_thumb",
					"Lente de apoyo iridiano: lente fáquica que se fija al iris mediante un sistema de pinzas.");
			items = new ArrayList<Item>(3);
			items.add(item15);
			items.add(item114);
			items.add(itemProc3);
			sectImagenLaser.setItems(items);
			sectionsLaser.add(sectImagenLaser);
			sectImagenLaser = new Section(192, "", "", null, Section.SectionType.EMPTY, subTratLaser4);
			sectionsLaser.add(sectImagenLaser);
			subTratLaser4.setSections(sectionsLaser);

			// The ninth subchapter in list order takes id 110, so its sections are 1101 and 1102
			// and its items 11011 and 11012, digits simply appended to the two-digit counter.
			Subcapitulo subTratLaser5 = new Subcapitulo(110L, "Tratamiento quirúrgico: Lente precristaliniana", null);
			sectionsLaser = new ArrayList<Section>(2);
			sectImagenLaser = new Section(1101, IMAGENES, "", null, Section.SectionType.IMAGEN, subTratLaser5);
			item15 = new Item(11011, "imagen1", "cap01/cap01_tq_precristal_img_01.jpg", "cap01_tq_precristal_img_01_thumb",
					"La lente se inserta entre la cara posterior del iris el iris y la cara anterior del cristalino.");
			item114 = new Item(11012, "imagen2", "cap01/cap01_tq_precristal_img_02.jpg", "cap01_tq_precristal_img_02_thumb",
					"Implante de la lente intraocular precristaliniana en cámara posterior.");
			items = new ArrayList<Item>(2);
			items.add(item15);
			items.add(item114);
			sectImagenLaser.setItems(items);
			sectionsLaser.add(sectImagenLaser);
			sectImagenLaser = new Section(1102, "", "", null, Section.SectionType.EMPTY, subTratLaser5);
			sectionsLaser.add(sectImagenLaser);
			subTratLaser5.setSections(sectionsLaser);

			// The tenth subchapter, id 111, yields section ids 1111 and 1112. The number 1111 is
			// also the id of the first myopia item, but Items and Sections are compared
			// separately, and getSectionById looks only at sections.
			Subcapitulo subTratLaser6 = new Subcapitulo(111L, "Tratamiento quirúrgico: Lensectomía refractiva", null);
			sectionsLaser = new ArrayList<Section>(2);
			sectImagenLaser = new Section(1111, IMAGENES, "", null, Section.SectionType.IMAGEN, subTratLaser6);
			item15 = new Item(11111, "imagen1", "cap01/cap01_tq_refractiva_img_01.jpg", "cap01_tq_refractiva_img_01_thumb",
					"Facoemusificación/facoaspiración del cristalino transparente.");
			item114 = new Item(11112, "imagen2", "cap01/cap01_tq_refractiva_img_02.jpg", "cap01_tq_refractiva_img_02_thumb",
					"Implante de lente intraocular en saco capsular.");
			items = new ArrayList<Item>(2);
			items.add(item15);
			items.add(item114);
			sectImagenLaser.setItems(items);
			sectionsLaser.add(sectImagenLaser);
			sectImagenLaser = new Section(1112, "", "", null, Section.SectionType.EMPTY, subTratLaser6);
			sectionsLaser.add(sectImagenLaser);
			subTratLaser6.setSections(sectionsLaser);

			// The insertion order below, not the numeric ids, sets the order in which the chapter
			// lists its subchapters and in which getSectionById scans them. The capacity of 12 is
			// only a starting size for the ten adds.
			subcapitulos = new ArrayList<Subcapitulo>(12);
			subcapitulos.add(subMiopia);
			subcapitulos.add(subHipermetropia);
			subcapitulos.add(subAstigmatismo);
			subcapitulos.add(subPresbicia);
			subcapitulos.add(subTratLaser1);
			subcapitulos.add(subTratLaser2);
			subcapitulos.add(subTratLaser3);
			subcapitulos.add(subTratLaser4);
			subcapitulos.add(subTratLaser5);
			subcapitulos.add(subTratLaser6);
			// Setting the list last means the chapter never holds a half-filled list, though
			// nothing reads it before the method returns.
			cap.setSubcapitulos(subcapitulos);

			break;

		// Chapter 2 builds twelve subchapters: ids 21 to 29, then 210, 211 and 212. Every
		// subchapter ends up with exactly two sections.
		case 2:
			cap.setName("CÓRNEA");
			// The first subchapter follows the chapter 0 layout: an EMPTY section 211 first, then
			// a model section 212 holding one labelled 3D model.
			Subcapitulo subSeccionCornea = new Subcapitulo(21L, "Sección de la córnea", null);
			sect1 = new Section(211, "", "", null, Section.SectionType.EMPTY, subSeccionCornea);
			// sectionCornea is declared here and later rebound to the second section of many
			// subchapters in this and later chapters, whatever their topic.
			Section sectionCornea = new Section(212, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subSeccionCornea);
			item1 = new Item(2121, "modelo1", "cap02_capas_de_la_cornea", "cap02_capas_mod3d_thumb",
					"Capas: 1) Epitelio corneal; 2) Membrana de Bowman; 3) Estroma corneal; 4) Membrana de Descemet;5) Endotelio corneal");
			items = new ArrayList<Item>(1);
			items.add(item1);
			sectionCornea.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sect1);
			sections.add(sectionCornea);
			subSeccionCornea.setSections(sections);

			// This subchapter has two content sections, seven images and one model, so it gets no
			// EMPTY entry.
			Subcapitulo subSeccionDistrofias = new Subcapitulo(22L, "Distrofias y degeneraciones corneales", null);
			// sectImagen, declared in case 1, is rebound to this chapter's image section 221.
			sectImagen = new Section(221, IMAGENES, "", null, Section.SectionType.IMAGEN, subSeccionDistrofias);
			item1 = new Item(2211, "imagen1", "cap02/cap02_distrofias_img_01.jpg", "cap02_distrofias_img_01_thumb", "Distrofia huella-punto-mapa");
			item2 = new Item(2212, "imagen2", "cap02/cap02_distrofias_img_02.jpg", "cap02_distrofias_img_02_thumb", "Distrofia macular");
			item3 = new Item(2213, "imagen3", "cap02/cap02_distrofias_img_03.jpg", "cap02_distrofias_img_03_thumb", "Distrofia granular");
			item4 = new Item(2214, "imagen4", "cap02/cap02_distrofias_img_04.jpg", "cap02_distrofias_img_04_thumb", "Distrofia reticular");
			Item itemD5 = new Item(2215, "imagen5", "cap02/cap02_distrofias_img_05.jpg", "cap02_distrofias_img_05_thumb", "Queratopatía edematosa");
			Item itemD6 = new Item(2216, "imagen6", "cap02/cap02_distrofias_img_06.jpg", "cap02_distrofias_img_06_thumb", "Queratopatía en banda");
			Item itemD7 = new Item(2217, "imagen7", "cap02/cap02_distrofias_img_07.jpg", "cap02_distrofias_img_07_thumb", "Gerontoxon");
			items = new ArrayList<Item>(7);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(itemD5);
			items.add(itemD6);
			items.add(itemD7);
			sectImagen.setItems(items);
			// Rebinding sectionCornea does not change the first subchapter, whose list still
			// refers to section 212. Lists store references, not variables.
			sectionCornea = new Section(222, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subSeccionDistrofias);
			item1 = new Item(2221, "modelo2", "cap02_queratocono", "cap02_queratocono_mod3d_thumb", "Queratocono");
			items = new ArrayList<Item>(1);
			items.add(item1);
			sectionCornea.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subSeccionDistrofias.setSections(sections);

			// From here to the end of the chapter every subchapter pairs one image section with a
			// trailing EMPTY section, both ids derived by appending 1 and 2 to the subchapter id.
			Subcapitulo subQueratities = new Subcapitulo(23L, "Queratitis infecciosas", null);
			sectImagen = new Section(231, IMAGENES, "", null, Section.SectionType.IMAGEN, subQueratities);
			item1 = new Item(2311, "imagen1", "cap02/cap02_queratitis_img_01.jpg", "cap02_queratitis_img_01_thumb", "Queratitis adenovírica");
			item2 = new Item(2312, "imagen2", "cap02/cap02_queratitis_img_02.jpg", "cap02_queratitis_img_02_thumb", "Queratitis herpética");
			item3 = new Item(2313, "imagen3", "cap02/cap02_queratitis_img_03.jpg", "cap02_queratitis_img_03_thumb", "Queratitis bacteriana");
			item4 = new Item(2314, "imagen4", "cap02/cap02_queratitis_img_04.jpg", "cap02_queratitis_img_04_thumb", "Queratitis fúngica");
			itemD5 = new Item(2315, "imagen5", "cap02/cap02_queratitis_img_05.jpg", "cap02_queratitis_img_05_thumb", "Queratitis por acanthamoeba");
			// Five items, using itemD5 from the previous subchapter for the fifth slot as a new
			// object.
			items = new ArrayList<Item>(5);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(itemD5);
			sectImagen.setItems(items);
			// sectionCornea now carries the EMPTY placeholders; each is added after the image
			// section, so the image always sits first in the list.
			sectionCornea = new Section(232, "", "", null, Section.SectionType.EMPTY, subQueratities);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subQueratities.setSections(sections);

			// Same layout: image section 241 with five items, EMPTY section 242.
			Subcapitulo subDiagnostico = new Subcapitulo(24L, "Diagnóstico mediante tinción con fluoresceína", null);
			sectImagen = new Section(241, IMAGENES, "", null, Section.SectionType.IMAGEN, subDiagnostico);
			item1 = new Item(2411, "imagen1", "cap02/cap02_fluoresceina_img_01.jpg", "cap02_fluoresceina_img_01_thumb", "Úlcera dendrítica por herpes simple");
			item2 = new Item(2412, "imagen2", "cap02/cap02_fluoresceina_img_02.jpg", "cap02_fluoresceina_img_02_thumb", "Úlcera geográfica traumática");
			item3 = new Item(2413, "imagen3", "cap02/cap02_fluoresceina_img_03.jpg", "cap02_fluoresceina_img_03_thumb",
					"Erosiones corneales secundarias a cuerpo extraño ubicado en conjuntiva tarsal");
			item4 = new Item(2414, "imagen4", "cap02/cap02_fluoresceina_img_04.jpg", "cap02_fluoresceina_img_04_thumb", "Epiteliopatía corneal difusa");
			itemD5 = new Item(2415, "imagen5", "cap02/cap02_fluoresceina_img_05.jpg", "cap02_fluoresceina_img_05_thumb", "Epiteliopatía corneal inferior");
			items = new ArrayList<Item>(5);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(itemD5);
			sectImagen.setItems(items);
			sectionCornea = new Section(242, "", "", null, Section.SectionType.EMPTY, subDiagnostico);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subDiagnostico.setSections(sections);

			// Three images in section 251. The third caption repeats one used in subchapter 24,
			// but each Item is a separate object with its own image file.
			Subcapitulo subCuerpo = new Subcapitulo(25L, "Cuerpo extraño corneal", null);
			sectImagen = new Section(251, IMAGENES, "", null, Section.SectionType.IMAGEN, subCuerpo);
			item1 = new Item(2511, "imagen1", "cap02/cap02_cuerpo_extrano_img_01.jpg", "cap02_cuerpo_extrano_img_01_thumb", "Cuerpo extraño corneal metálico");
			item2 = new Item(2512, "imagen2", "cap02/cap02_cuerpo_extrano_img_02.jpg", "cap02_cuerpo_extrano_img_02_thumb", "Extracción de cuerpo extraño con aguja");
			item3 = new Item(2513, "imagen3", "cap02/cap02_cuerpo_extrano_img_03.jpg", "cap02_cuerpo_extrano_img_03_thumb",
					"Erosiones corneales secundarias a cuerpo extraño ubicado en conjuntiva tarsal");
			items = new ArrayList<Item>(3);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			sectImagen.setItems(items);
			sectionCornea = new Section(252, "", "", null, Section.SectionType.EMPTY, subCuerpo);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subCuerpo.setSections(sections);

			// Image section 261 with three steps in insertion order, then EMPTY section 262.
			Subcapitulo subAutoplastia = new Subcapitulo(26L, "Tratamiento de las perforaciones corneales: autoplastia conjuntival libre", null);
			sectImagen = new Section(261, IMAGENES, "", null, Section.SectionType.IMAGEN, subAutoplastia);
			item1 = new Item(2611, "imagen1", "cap02/cap02_autoplastia_img_01.jpg", "cap02_autoplastia_img_01_thumb", "Infiltración anestésica de la conjuntiva bulbar");
			item2 = new Item(2612, "imagen2", "cap02/cap02_autoplastia_img_02.jpg", "cap02_autoplastia_img_02_thumb", "Escisión del injerto conjuntival con tijeras");
			item3 = new Item(2613, "imagen3", "cap02/cap02_autoplastia_img_03.jpg", "cap02_autoplastia_img_03_thumb", "Sutura de la plastia conjuntival con puntos sueltos intraestromales");
			items = new ArrayList<Item>(3);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			sectImagen.setItems(items);
			sectionCornea = new Section(262, "", "", null, Section.SectionType.EMPTY, subAutoplastia);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subAutoplastia.setSections(sections);

			// Four images in section 271, then EMPTY section 272.
			Subcapitulo subColgajos = new Subcapitulo(27L, "Tratamiento de las perforaciones corneales: colgajos conjuntivales", null);
			sectImagen = new Section(271, IMAGENES, "", null, Section.SectionType.IMAGEN, subColgajos);
			item1 = new Item(2711, "imagen1", "cap02/cap02_colgajos_img_01.jpg", "cap02_colgajos_img_01_thumb", "Colgajo conjuntival total o técnica de Gundersen");
			item2 = new Item(2712, "imagen2", "cap02/cap02_colgajos_img_02.jpg", "cap02_colgajos_img_02_thumb", "Colgajo conjuntival bipediculado");
			item3 = new Item(2713, "imagen3", "cap02/cap02_colgajos_img_03.jpg", "cap02_colgajos_img_03_thumb", "Colgajo conjuntival monopediculado o en raqueta");
			item4 = new Item(2714, "imagen4", "cap02/cap02_colgajos_img_04.jpg", "cap02_colgajos_img_04_thumb", "Colgajo conjuntival por deslizamiento");
			items = new ArrayList<Item>(4);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			sectImagen.setItems(items);
			sectionCornea = new Section(272, "", "", null, Section.SectionType.EMPTY, subColgajos);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subColgajos.setSections(sections);

			// Four images in section 281, then EMPTY section 282.
			Subcapitulo subCrosslinking = new Subcapitulo(28L, "Crosslinking corneal", null);
			sectImagen = new Section(281, IMAGENES, "", null, Section.SectionType.IMAGEN, subCrosslinking);
			item1 = new Item(2811, "imagen1", "cap02/cap02_crosslinking_img_01.jpg", "cap02_crosslinking_img_01_thumb", "Administración tópica de riboflavina tras la desepitelización de la córnea");
			item2 = new Item(2812, "imagen2", "cap02/cap02_crosslinking_img_02.jpg", "cap02_crosslinking_img_02_thumb", "El cross linking se utiliza para el tratamiento de las ectasias corneales");
			item3 = new Item(2813, "imagen3", "cap02/cap02_crosslinking_img_03.jpg", "cap02_crosslinking_img_03_thumb",
					"La aplicación de una luz ultravioleta (UVA 375 nm)  genera nuevos enlaces entre las fibras de colageno confiriendo rigidez a la córnea");
			item4 = new Item(2814, "imagen4", "cap02/cap02_crosslinking_img_04.jpg", "cap02_crosslinking_img_04_thumb", "Tras el procedimiento se aplica una lente de contacto terapéutica");
			items = new ArrayList<Item>(4);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			sectImagen.setItems(items);
			sectionCornea = new Section(282, "", "", null, Section.SectionType.EMPTY, subCrosslinking);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subCrosslinking.setSections(sections);

			// Two images in section 291, then EMPTY section 292.
			Subcapitulo subAnillos = new Subcapitulo(29L, "Anillos intraestromales", null);
			sectImagen = new Section(291, IMAGENES, "", null, Section.SectionType.IMAGEN, subAnillos);
			item1 = new Item(2911, "imagen1", "cap02/cap02_anillos_img_01.jpg", "cap02_anillos_img_01_thumb", "Los anillos intraestromales se utilizan para tratar las ectasias corneales");
			item2 = new Item(2912, "imagen2", "cap02/cap02_anillos_img_02.jpg", "cap02_anillos_img_02_thumb",
					"Los anillos se implantan en el estroma para regularizar la superficie de la córnea y detener la evolución de la patología");
			items = new ArrayList<Item>(2);
			items.add(item1);
			items.add(item2);
			sectImagen.setItems(items);
			sectionCornea = new Section(292, "", "", null, Section.SectionType.EMPTY, subAnillos);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subAnillos.setSections(sections);

			// Tenth subchapter in list order. Its id 210 yields sections 2101 and 2102 and items
			// 21011 to 21016.
			Subcapitulo subQpPenetrante = new Subcapitulo(210L, "Queratoplastia penetrante", null);
			sectImagen = new Section(2101, IMAGENES, "", null, Section.SectionType.IMAGEN, subQpPenetrante);
			// itemA1 to itemA6 are declared here and rebound in the two following subchapters;
			// each rebinding is a new object.
			Item itemA1 = new Item(21011, "imagen1", "cap02/cap02_qp_penetrante_img_01.jpg", "cap02_qp_penetrante_img_01_thumb", "Córnea opacificada");
			Item itemA2 = new Item(21012, "imagen2", "cap02/cap02_qp_penetrante_img_02.jpg", "cap02_qp_penetrante_img_02_thumb", "Trepanación de la córnea con el trépano de Barron");
			Item itemA3 = new Item(21013, "imagen3", "cap02/cap02_qp_penetrante_img_03.jpg", "cap02_qp_penetrante_img_03_thumb", "Córnea del receptor tras la trepanación del espesor total de la córnea");
			Item itemA4 = new Item(21014, "imagen4", "cap02/cap02_qp_penetrante_img_04.jpg", "cap02_qp_penetrante_img_04_thumb", "Injerto corneal del donante");
			Item itemA5 = new Item(21015, "imagen5", "cap02/cap02_qp_penetrante_img_05.jpg", "cap02_qp_penetrante_img_05_thumb", "Injerto corneal de espesor total");
			Item itemA6 = new Item(21016, "imagen6", "cap02/cap02_qp_penetrante_img_06.jpg", "cap02_qp_penetrante_img_06_thumb", "Resultado quirúrgico");
			items = new ArrayList<Item>(6);
			items.add(itemA1);
			items.add(itemA2);
			items.add(itemA3);
			items.add(itemA4);
			items.add(itemA5);
			items.add(itemA6);
			sectImagen.setItems(items);
			sectionCornea = new Section(2102, "", "", null, Section.SectionType.EMPTY, subQpPenetrante);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subQpPenetrante.setSections(sections);

			// Id 211, so sections 2111 and 2112 and items 21111 to 21116. Section id 2111 is
			// distinct from subchapter 211 and from item 21111 because each lives in its own type.
			Subcapitulo subQpLamelar = new Subcapitulo(211L, "Queratoplastia lamelar anterior profunda (DALK)", null);
			sectImagen = new Section(2111, IMAGENES, "", null, Section.SectionType.IMAGEN, subQpLamelar);
			itemA1 = new Item(21111, "imagen1", "cap02/cap02_qp_lamelar_img_01.jpg", "cap02_qp_lamelar_img_01_thumb", "Inyección de aire en cámara anterior");
			itemA2 = new Item(21112, "imagen2", "cap02/cap02_qp_lamelar_img_02.jpg", "cap02_qp_lamelar_img_02_thumb", "Disección a nivel de plano predescemético");
			itemA3 = new Item(21113, "imagen2", "cap02/cap02_qp_lamelar_img_03.jpg", "cap02_qp_lamelar_img_03_thumb",
					"Inyección de viscoelático en el espacio virtual creado entre el estroma profundo y la membrana de Descemet");
			itemA4 = new Item(21114, "imagen2", "cap02/cap02_qp_lamelar_img_04.jpg", "cap02_qp_lamelar_img_04_thumb", "Trepanación de la córnea");
			itemA5 = new Item(21115, "imagen2", "cap02/cap02_qp_lamelar_img_05.jpg", "cap02_qp_lamelar_img_05_thumb",
					"El botón del receptor es retirado teniendo cuidado de no lesionar la membrana de Descemet");
			itemA6 = new Item(21116, "imagen2", "cap02/cap02_qp_lamelar_img_06.jpg", "cap02_qp_lamelar_img_06_thumb", "Resultado quirúrgico");
			items = new ArrayList<Item>(6);
			items.add(itemA1);
			items.add(itemA2);
			items.add(itemA3);
			items.add(itemA4);
			items.add(itemA5);
			items.add(itemA6);
			sectImagen.setItems(items);
			sectionCornea = new Section(2112, "", "", null, Section.SectionType.EMPTY, subQpLamelar);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subQpLamelar.setSections(sections);

			// Id 212, sections 2121 and 2122, five items. Section 2121 shares its number with the
			// model item built at the top of this chapter; only sections are searched by
			// getSectionById.
			Subcapitulo subQpEndotelial = new Subcapitulo(212L, "Queratoplastia endotelial  (DSAEK)", null);
			sectImagen = new Section(2121, IMAGENES, "", null, Section.SectionType.IMAGEN, subQpEndotelial);
			itemA1 = new Item(21211, "imagen1", "cap02/cap02_qp_endotelial_img_01.jpg", "cap02_qp_endotelial_img_01_thumb",
					"Marcado corneal e incisión posterior con gancho Sinskey invertido con un movimiento circular");
			itemA2 = new Item(21212, "imagen2", "cap02/cap02_qp_endotelial_img_02.jpg", "cap02_qp_endotelial_img_02_thumb", "Separación de la membrana de Descemet del receptor");
			itemA3 = new Item(21213, "imagen2", "cap02/cap02_qp_endotelial_img_03.jpg", "cap02_qp_endotelial_img_03_thumb", "Introducción de membrana de Descemet del donante");
			itemA4 = new Item(21214, "imagen2", "cap02/cap02_qp_endotelial_img_04.jpg", "cap02_qp_endotelial_img_04_thumb", "Colocación de la membrana de Descemet en la superficie corneal posterior");
			itemA5 = new Item(21215, "imagen2", "cap02/cap02_qp_endotelial_img_05.jpg", "cap02_qp_endotelial_img_05_thumb", "Sección del resultado quirúrgico");
			items = new ArrayList<Item>(5);
			items.add(itemA1);
			items.add(itemA2);
			items.add(itemA3);
			items.add(itemA4);
			items.add(itemA5);
			sectImagen.setItems(items);
			sectionCornea = new Section(2122, "", "", null, Section.SectionType.EMPTY, subQpEndotelial);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subQpEndotelial.setSections(sections);

			// Twelve subchapters for twelve adds. The order matches the ids 21 to 212, though
			// nothing here depends on that.
			subcapitulos = new ArrayList<Subcapitulo>(12);
			subcapitulos.add(subSeccionCornea);
			subcapitulos.add(subSeccionDistrofias);
			subcapitulos.add(subQueratities);
			subcapitulos.add(subDiagnostico);
			subcapitulos.add(subCuerpo);
			subcapitulos.add(subAutoplastia);
			subcapitulos.add(subColgajos);
			subcapitulos.add(subCrosslinking);
			subcapitulos.add(subAnillos);
			subcapitulos.add(subQpPenetrante);
			subcapitulos.add(subQpLamelar);
			subcapitulos.add(subQpEndotelial);
			cap.setSubcapitulos(subcapitulos);
			break;

		// Chapter 3 builds twelve subchapters: ids 31 to 39, then 310, 311 and 312. Item ids here
		// often use the same three-digit numbers as section ids (items 311 and 312 sit inside
		// section 311). Because getSectionById compares only Section ids, the overlap does not
		// affect lookups.
		case 3:
			cap.setName("CATARATA");
			Subcapitulo subCatarata = new Subcapitulo(31L, "Catarata", null);
			// This chapter uses separately named list variables (sectionsCatarata, items31,
			// itemsCat and so on) for several subchapters. Each is a new list, so no two sections
			// or subchapters share one.
			List<Section> sectionsCatarata = new ArrayList<Section>(2);
			sectImagen = new Section(311, IMAGENES, "", null, Section.SectionType.IMAGEN, subCatarata);
			Item itemImg311 = new Item(311, "imagen1", "cap03/cap03_catarata_img_01.jpg", "cap03_catarata_img_01_thumb", "Visión normal");
			Item itemImg312 = new Item(312, "imagen2", "cap03/cap03_catarata_img_02.jpg", "cap03_catarata_img_02_thumb",
					"Visión en paciente con catarata avanzada. La catarata produce visión borrosa y alteración de la percepción de los colores.");
			List<Item> items31 = new ArrayList<Item>(2);
			items31.add(itemImg311);
			items31.add(itemImg312);
			sectImagen.setItems(items31);
			// The first subchapter has two content sections, images then models, so it has no
			// EMPTY entry.
			Section sectMod3d = new Section(312, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subCatarata);
			// The caption's numbered list is a single string; it is stored and shown as given,
			// with no parsing here.
			Item itemCat1 = new Item(313, "modelo1", "cap03_tipo_catarata", "cap03_tipo_cataratas_mod3d_thumb",
					"Tipos de Catarata: 1) cristalino transparente; 2) facoesclerosis; 3) catarata cortical; 4) catarata nuclear; 5) catarata brunescente; 6) catarata subcapsular; 7)");
			Item itemCat2 = new Item(314, "modelo2", "cap03_capas_de_catarata", "cap03_capas_cataratas_mod3d_thumb",
					"Capas de la catarata: (de fuera adentro) cápsula; córtex; epinúcleo; núcleo.");
			List<Item> itemsCat = new ArrayList<Item>(2);
			itemsCat.add(itemCat1);
			itemsCat.add(itemCat2);
			sectMod3d.setItems(itemsCat);
			sectionsCatarata.add(sectImagen);
			sectionsCatarata.add(sectMod3d);
			subCatarata.setSections(sectionsCatarata);
			// Facoemulsificación also carries both images and models; its image list holds ten
			// steps in surgical order, items 321 to 330.
			Subcapitulo subFacoemulsificacion = new Subcapitulo(32L, "Facoemulsificación", null);
			List<Section> sectionsFacoemulsificacion = new ArrayList<Section>(2);
			sectImagen = new Section(321, IMAGENES, "", null, Section.SectionType.IMAGEN, subFacoemulsificacion);
			// itemImg311 and itemImg312 are rebound to new Items; the previous subchapter keeps
			// the objects already placed in items31.
			itemImg311 = new Item(321, "imagen1", "cap03/cap03_facoemuls_img_01.jpg", "cap03_facoemuls_img_01_thumb", "Paracentesis.");
			itemImg312 = new Item(322, "imagen2", "cap03/cap03_facoemuls_img_02.jpg", "cap03_facoemuls_img_02_thumb", "Inyección de viscoelástico.");
			Item itemImg313 = new Item(323, "imagen3", "cap03/cap03_facoemuls_img_03.jpg", "cap03_facoemuls_img_03_thumb", "Incisión principal.");
			Item itemImg314 = new Item(324, "imagen4", "cap03/cap03_facoemuls_img_04.jpg", "cap03_facoemuls_img_04_thumb", "Capsulorrexis.");
			Item itemImg315 = new Item(325, "imagen5", "cap03/cap03_facoemuls_img_05.jpg", "cap03_facoemuls_img_05_thumb", "Maniobra de hidrodisección.");
			Item itemImg316 = new Item(326, "imagen6", "cap03/cap03_facoemuls_img_06.jpg", "cap03_facoemuls_img_06_thumb", "Facoemulsificación de la catarata.");
			Item itemImg317 = new Item(327, "imagen7", "cap03/cap03_facoemuls_img_07.jpg", "cap03_facoemuls_img_07_thumb", "Facoaspiración del córtex.");
			Item itemImg318 = new Item(328, "imagen8", "cap03/cap03_facoemuls_img_08.jpg", "cap03_facoemuls_img_08_thumb", "Inyección de viscoelástico para rellenar el saco capsular.");
			Item itemImg319 = new Item(329, "imagen9", "cap03/cap03_facoemuls_img_09.jpg", "cap03_facoemuls_img_09_thumb", "Implante de lente intraocular plegada.");
			Item itemImg320 = new Item(330, "imagen10", "cap03/cap03_facoemuls_img_10.jpg", "cap03_facoemuls_img_10_thumb", "Resultado quirúrgico.");
			List<Item> items32 = new ArrayList<Item>(10);
			items32.add(itemImg311);
			items32.add(itemImg312);
			items32.add(itemImg313);
			items32.add(itemImg314);
			items32.add(itemImg315);
			items32.add(itemImg316);
			items32.add(itemImg317);
			items32.add(itemImg318);
			items32.add(itemImg319);
			items32.add(itemImg320);
			sectImagen.setItems(items32);
			// sectModelo3d is declared here and reused in chapters 4, 5, 6 and 9, always
			// reassigned before use.
			Section sectModelo3d = new Section(322, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subFacoemulsificacion);
			Item itemCata3 = new Item(9312, "modelo1", "cap03_facoemulsificacion", "cap03_facoemulsificacion_mod3d_thumb", "Facoemulsificación.");
			Item itemCATA4 = new Item(9322, "modelo2", "cap03_implante_lente", "cap03_implante_lente_mod3d_thumb", "Lente intraocular implantada.");
			List<Item> itemsCATA = new ArrayList<Item>(2);
			itemsCATA.add(itemCata3);
			itemsCATA.add(itemCATA4);
			sectModelo3d.setItems(itemsCATA);
			sectionsFacoemulsificacion.add(sectImagen);
			sectionsFacoemulsificacion.add(sectModelo3d);
			subFacoemulsificacion.setSections(sectionsFacoemulsificacion);
			// From here most subchapters in this chapter pair an image section with a trailing
			// EMPTY section, built through the shared sectImagen and sections variables.
			Subcapitulo subCirugia = new Subcapitulo(33L, "Cirugía de catarata asisitida con láser de femtosegundo", null);
			sectImagen = new Section(331, IMAGENES, "", null, Section.SectionType.IMAGEN, subCirugia);
			itemImg311 = new Item(331, "imagen1", "cap03/cap03_femtoseg_img_01.jpg", "cap03_femtoseg_img_01_thumb",
					"La Facoemulsificación asistida con láser de femtosegundo permite actuar sobre los tejidos transparentes permitiendo realizar las incisiones y la capsulorrexis.");
			itemImg312 = new Item(332, "imagen2", "cap03/cap03_femtoseg_img_02.jpg", "cap03_femtoseg_img_02_thumb", "La fragmentación del núcleo con el láser facilita la facoemulsificación de la catarata.");
			List<Item> items33 = new ArrayList<Item>(2);
			items33.add(itemImg311);
			items33.add(itemImg312);
			sectImagen.setItems(items33);
			// sections, from case 0, gets a new list for this subchapter, and the same happens
			// again for each following one.
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			// sectImagen is rebound to the EMPTY section only after the image section has been
			// added. Reversing these statements would place the EMPTY section twice and drop the
			// images.
			sectImagen = new Section(332, "", "", null, Section.SectionType.EMPTY, subCirugia);
			sections.add(sectImagen);
			subCirugia.setSections(sections);
			// Six images in section 341, items 341 to 346, then EMPTY section 342.
			Subcapitulo subManiobras = new Subcapitulo(34L, "Maniobras especiales: Pupilas estrechas", null);
			sectImagen = new Section(341, IMAGENES, "", null, Section.SectionType.IMAGEN, subManiobras);
			itemImg311 = new Item(341, "imagen1", "cap03/cap03_pupilas_img_01.jpg", "cap03_pupilas_img_01_thumb", "Dilatación de la pupila con ganchos retractores del iris.");
			itemImg312 = new Item(342, "imagen2", "cap03/cap03_pupilas_img_02.jpg", "cap03_pupilas_img_02_thumb", "Dilatación pupilar con el anillo de Morcher.");
			itemImg313 = new Item(343, "imagen3", "cap03/cap03_pupilas_img_03.jpg", "cap03_pupilas_img_03_thumb", "Dilatación pupilar con el anillo de Graether.");
			itemImg314 = new Item(344, "imagen4", "cap03/cap03_pupilas_img_04.jpg", "cap03_pupilas_img_04_thumb", "Dilatación pupilar con el anillo Oasis.");
			itemImg315 = new Item(345, "imagen5", "cap03/cap03_pupilas_img_05.jpg", "cap03_pupilas_img_05_thumb", "Dilatación pupilar con el anillo de Malyugin.");
			itemImg316 = new Item(346, "imagen6", "cap03/cap03_pupilas_img_06.jpg", "cap03_pupilas_img_06_thumb", "Dilatación pupilar con el anillo Perfect Pupil.");
			List<Item> items34 = new ArrayList<Item>(6);
			items34.add(itemImg311);
			items34.add(itemImg312);
			items34.add(itemImg313);
			items34.add(itemImg314);
			items34.add(itemImg315);
			items34.add(itemImg316);
			sectImagen.setItems(items34);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sectImagen = new Section(342, "", "", null, Section.SectionType.EMPTY, subManiobras);
			sections.add(sectImagen);
			subManiobras.setSections(sections);
			// Four images in section 351, then EMPTY section 352.
			Subcapitulo subManiobras2 = new Subcapitulo(35L, "Maniobras especiales: Pérdida de soporte capsular", null);
			sectImagen = new Section(351, IMAGENES, "", null, Section.SectionType.IMAGEN, subManiobras2);
			itemImg311 = new Item(351, "imagen1", "cap03/cap03_perdida_img_01.jpg", "cap03_perdida_img_01_thumb", "Vitrectomía anterior.");
			itemImg312 = new Item(352, "imagen2", "cap03/cap03_perdida_img_02.jpg", "cap03_perdida_img_02_thumb", "Vitrectomía anterior.");
			itemImg313 = new Item(353, "imagen3", "cap03/cap03_perdida_img_03.jpg", "cap03_perdida_img_03_thumb", "Lente en sulcus con óptica atrapada en la capsulorrexis para permitir mayor estabilidad.");
			itemImg314 = new Item(354, "imagen4", "cap03/cap03_perdida_img_04.jpg", "cap03_perdida_img_04_thumb", "Extracción de fragmentos nucleares en cámara vítrea mediante vitrectomía vía pars plana.");
			List<Item> items35 = new ArrayList<Item>(4);
			items35.add(itemImg311);
			items35.add(itemImg312);
			items35.add(itemImg313);
			items35.add(itemImg314);
			sectImagen.setItems(items35);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sectImagen = new Section(352, "", "", null, Section.SectionType.EMPTY, subManiobras2);
			sections.add(sectImagen);
			subManiobras2.setSections(sections);
			// Four images in section 361, then EMPTY section 362.
			Subcapitulo subManiobras3 = new Subcapitulo(36L, "Maniobras especiales: Desinserción capsular", null);
			sectImagen = new Section(361, IMAGENES, "", null, Section.SectionType.IMAGEN, subManiobras3);
			itemImg311 = new Item(361, "imagen1", "cap03/cap03_desinsercion_img_01.jpg", "cap03_desinsercion_img_01_thumb", "Anillo de tensión capsular implantado en saco capsular.");
			itemImg312 = new Item(362, "imagen2", "cap03/cap03_desinsercion_img_02.jpg", "cap03_desinsercion_img_02_thumb", "Introducción de uno de los extremos del anillo de tensión capsular.");
			itemImg313 = new Item(363, "imagen3", "cap03/cap03_desinsercion_img_03.jpg", "cap03_desinsercion_img_03_thumb",
					"Avance del anillo sobre la zona desinsertada con un movimiento de rotación.");
			itemImg314 = new Item(364, "imagen4", "cap03/cap03_desinsercion_img_04.jpg", "cap03_desinsercion_img_04_thumb", "Liberación del otro extremo del anillo dentro del saco capsular.");
			List<Item> items36 = new ArrayList<Item>(4);
			items36.add(itemImg311);
			items36.add(itemImg312);
			items36.add(itemImg313);
			items36.add(itemImg314);
			sectImagen.setItems(items36);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sectImagen = new Section(362, "", "", null, Section.SectionType.EMPTY, subManiobras3);
			sections.add(sectImagen);
			subManiobras3.setSections(sections);
			// Three images in section 371, then EMPTY section 372.
			Subcapitulo subManiobras4 = new Subcapitulo(37L, "Maniobras especiales: Cirugía extracapsular", null);
			sectImagen = new Section(371, IMAGENES, "", null, Section.SectionType.IMAGEN, subManiobras4);
			itemImg311 = new Item(371, "imagen1", "cap03/cap03_cirugia_img_01.jpg", "cap03_cirugia_img_01_thumb", "Incisión corneo-escleral amplia.");
			itemImg312 = new Item(372, "imagen2", "cap03/cap03_cirugia_img_02.jpg", "cap03_cirugia_img_02_thumb", "Extracción del núcleo mediante la maniobra de presión-contrapresión.");
			itemImg313 = new Item(373, "imagen3", "cap03/cap03_cirugia_img_03.jpg", "cap03_cirugia_img_03_thumb", "Resultado quirúrgico.");
			List<Item> items37 = new ArrayList<Item>(3);
			items37.add(itemImg311);
			items37.add(itemImg312);
			items37.add(itemImg313);
			sectImagen.setItems(items37);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sectImagen = new Section(372, "", "", null, Section.SectionType.EMPTY, subManiobras4);
			sections.add(sectImagen);
			subManiobras4.setSections(sections);
			// Capsulotomía puts its EMPTY section 382 first and its model section 381 second, the
			// layout used when the only content is 3D. List position, not id order, decides which
			// section comes first.
			Subcapitulo subCapsulotomia = new Subcapitulo(38L, "Capsulotomía", null);
			List<Section> sectionscapsul = new ArrayList<Section>(2);
			sectImagen = new Section(382, "", "", null, Section.SectionType.EMPTY, subCapsulotomia);
			sectionscapsul.add(sectImagen);
			// sectModelo3d is rebound from the facoemulsificación model section, whose list
			// already holds its reference.
			sectModelo3d = new Section(381, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subCapsulotomia);
			Item itemCApsul1 = new Item(381, "modelo1", "cap03_laser_yag_a", "cap03_laseryag_a_mod3d_thumb",
					"Opacificación de la cápsula posterior tratada mediante láser Nd:Yag.");
			Item itemCApsul2 = new Item(382, "modelo2", "cap03_laser_yag_b", "cap03_laseryag_b_mod3d_thumb", "Resultado de la capsulotomía posterior.");
			List<Item> itemsCApsul3 = new ArrayList<Item>(2);
			itemsCApsul3.add(itemCApsul1);
			itemsCApsul3.add(itemCApsul2);
			sectModelo3d.setItems(itemsCApsul3);
			sectionscapsul.add(sectModelo3d);
			subCapsulotomia.setSections(sectionscapsul);
			// Subchapters 39 to 312 cover secondary lens implants, each with one image section and
			// a trailing EMPTY section.
			Subcapitulo subImplante = new Subcapitulo(39L, "Implante secundario de lente intraocular: Lente suturada a sulcus", null);
			sectImagen = new Section(391, IMAGENES, "", null, Section.SectionType.IMAGEN, subImplante);
			itemImg311 = new Item(391, "imagen1", "cap03/cap03_lente_suturada_img_01.jpg", "cap03_lente_suturada_img_01_thumb", "Colgajos esclerales lamelares.");
			itemImg312 = new Item(392, "imagen2", "cap03/cap03_lente_suturada_img_02.jpg", "cap03_lente_suturada_img_02_thumb",
					"Punción con aguja recta con hilo de polipropileno y contrapunción con aguja de inyección 27G.");
			itemImg313 = new Item(393, "imagen3", "cap03/cap03_lente_suturada_img_03.jpg", "cap03_lente_suturada_img_03_thumb", "Se inserta la aguja recta en el lumen de la aguja de inyección.");
			itemImg314 = new Item(394, "imagen4", "cap03/cap03_lente_suturada_img_04.jpg", "cap03_lente_suturada_img_04_thumb",
					"Extracción de ambas aguja por el mismo lado atravesando el hilo el globo ocular.");
			itemImg315 = new Item(395, "imagen5", "cap03/cap03_lente_suturada_img_05.jpg", "cap03_lente_suturada_img_05_thumb",
					"Extracción del hilo a través de la incisión con un gancho en botón de camisa.");
			itemImg316 = new Item(396, "imagen6", "cap03/cap03_lente_suturada_img_06.jpg", "cap03_lente_suturada_img_06_thumb", "Se anuda cada extremo del hilo a los hápticos de la lente intraocular.");
			itemImg317 = new Item(397, "imagen7", "cap03/cap03_lente_suturada_img_07.jpg", "cap03_lente_suturada_img_07_thumb",
					"Introducción de la lente intraocular y sutura transescleral en ambos extremos.");
			// Seven items for seven steps, in insertion order.
			List<Item> items38 = new ArrayList<Item>(7);
			items38.add(itemImg311);
			items38.add(itemImg312);
			items38.add(itemImg313);
			items38.add(itemImg314);
			items38.add(itemImg315);
			items38.add(itemImg316);
			items38.add(itemImg317);
			sectImagen.setItems(items38);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sectImagen = new Section(392, "", "", null, Section.SectionType.EMPTY, subImplante);
			sections.add(sectImagen);
			subImplante.setSections(sections);
			// Id 310 yields sections 3101 and 3102 and items 31011 to 31018 under the append
			// scheme.
			Subcapitulo subImplante2 = new Subcapitulo(310L, "Implante secundario de lente intraocular: Lente suturada a iris", null);
			sectImagen = new Section(3101, IMAGENES, "", null, Section.SectionType.IMAGEN, subImplante2);
			itemImg311 = new Item(31011, "imagen1", "cap03/cap03_sutura_img_01.jpg", "cap03_sutura_img_01_thumb",
					"Introducción de lente acrílica plegada en sentido transversal. Con la espátula se evita el paso de la óptica a cámara posterior.");
			itemImg312 = new Item(31012, "imagen2", "cap03/cap03_sutura_img_02.jpg", "cap03_sutura_img_02_thumb", "Con la espátula se empuja la óptica anteriormente permitiendo visualizar la indentación de los hápticos.");
			itemImg313 = new Item(31013, "imagen3", "cap03/cap03_sutura_img_03.jpg", "cap03_sutura_img_03_thumb", "Se introduce la aguja a través de la córnea atrapando el háptico y el tejido iridiano.");
			itemImg314 = new Item(31014, "imagen4", "cap03/cap03_sutura_img_04.jpg", "cap03_sutura_img_04_thumb",
					"Con las dos agujas de polipropileno ancladas se proporciona una mayor estabilidad de la lente.");
			itemImg315 = new Item(31015, "imagen5", "cap03/cap03_sutura_img_05.jpg", "cap03_sutura_img_05_thumb",
					"Extracción de los hilos de polipropileno con un gancho en botón de camisa.");
			itemImg316 = new Item(31016, "imagen6", "cap03/cap03_sutura_img_06.jpg", "cap03_sutura_img_06_thumb",
					"Los dos extremos del hilo exteriorizados a través de la paracentesis y se anudan.");
			itemImg317 = new Item(31017, "imagen7", "cap03/cap03_sutura_img_07.jpg", "cap03_sutura_img_07_thumb", "Hápticos de la lente anudados al iris.");
			itemImg318 = new Item(31018, "imagen8", "cap03/cap03_sutura_img_08.jpg", "cap03_sutura_img_08_thumb",
					"Colocación de la óptica en cámara posterior.");
			// Eight items for eight adds.
			List<Item> items39 = new ArrayList<Item>(8);
			items39.add(itemImg311);
			items39.add(itemImg312);
			items39.add(itemImg313);
			items39.add(itemImg314);
			items39.add(itemImg315);
			items39.add(itemImg316);
			items39.add(itemImg317);
			items39.add(itemImg318);
			sectImagen.setItems(items39);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sectImagen = new Section(3102, "", "", null, Section.SectionType.EMPTY, subImplante2);
			sections.add(sectImagen);
			subImplante2.setSections(sections);
			// Id 311, sections 3111 and 3112, six items 31111 to 31116.
			Subcapitulo subImplante3 = new Subcapitulo(311L, "Implante secundario de lente intraocular: Lente de apoyo iridiano", null);
			sectImagen = new Section(3111, IMAGENES, "", null, Section.SectionType.IMAGEN, subImplante3);
			itemImg311 = new Item(31111, "imagen1", "cap03/cap03_lente_apoyo_img_01.jpg", "cap03_lente_apoyo_img_01_thumb", "Incisión principal.");
			itemImg312 = new Item(31112, "imagen2", "cap03/cap03_lente_apoyo_img_02.jpg", "cap03_lente_apoyo_img_02_thumb", "La lente intraocular flexible se pliega al pasar por la incisión.");
			itemImg313 = new Item(31113, "imagen3", "cap03/cap03_lente_apoyo_img_03.jpg", "cap03_lente_apoyo_img_03_thumb", "La lente se suelta del portalentes en cámara anterior.");
			itemImg314 = new Item(31114, "imagen4", "cap03/cap03_lente_apoyo_img_04.jpg", "cap03_lente_apoyo_img_04_thumb",
					"Se rota la lente hasta la posición adecuada con un gancho en botón de camisa.");
			itemImg315 = new Item(31115, "imagen5", "cap03/cap03_lente_apoyo_img_05.jpg", "cap03_lente_apoyo_img_05_thumb", "Se enclava el iris con los hápticos en pinza de cangrejo.");
			itemImg316 = new Item(31116, "imagen6", "cap03/cap03_lente_apoyo_img_06.jpg", "cap03_lente_apoyo_img_06_thumb", "Resultado quirúrgico.");
			List<Item> items313 = new ArrayList<Item>(6);
			items313.add(itemImg311);
			items313.add(itemImg312);
			items313.add(itemImg313);
			items313.add(itemImg314);
			items313.add(itemImg315);
			items313.add(itemImg316);
			sectImagen.setItems(items313);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sectImagen = new Section(3112, "", "", null, Section.SectionType.EMPTY, subImplante3);
			sections.add(sectImagen);
			subImplante3.setSections(sections);
			// Id 312, sections 3121 and 3122, two items.
			Subcapitulo subImplante4 = new Subcapitulo(312L, "Implante secundario de lente intraocular: Lente de cámara anterior", null);
			sectImagen = new Section(3121, IMAGENES, "", null, Section.SectionType.IMAGEN, subImplante4);
			itemImg311 = new Item(31211, "imagen1", "cap03/cap03_lente_camara_img_01.jpg", "cap03_lente_camara_img_01_thumb", "Implante de lente de lente de apoyo angular.");
			itemImg312 = new Item(31212, "imagen2", "cap03/cap03_lente_camara_img_02.jpg", "cap03_lente_camara_img_02_thumb", "Los hápticos de la lente quedan apoyados en el ángulo camerular del ojo.");
			List<Item> items317 = new ArrayList<Item>(2);
			items317.add(itemImg311);
			items317.add(itemImg312);
			sectImagen.setItems(items317);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sectImagen = new Section(3122, "", "", null, Section.SectionType.EMPTY, subImplante4);
			sections.add(sectImagen);
			subImplante4.setSections(sections);
			// Twelve subchapters in the order they were built, 31 through 312.
			subcapitulos = new ArrayList<Subcapitulo>(12);
			subcapitulos.add(subCatarata);
			subcapitulos.add(subFacoemulsificacion);
			subcapitulos.add(subCirugia);
			subcapitulos.add(subManiobras);
			subcapitulos.add(subManiobras2);
			subcapitulos.add(subManiobras3);
			subcapitulos.add(subManiobras4);
			subcapitulos.add(subCapsulotomia);
			subcapitulos.add(subImplante);
			subcapitulos.add(subImplante2);
			subcapitulos.add(subImplante3);
			subcapitulos.add(subImplante4);
			cap.setSubcapitulos(subcapitulos);
			break;

		// Chapter 4 builds seven subchapters with ids 41 to 47 and section ids 411 to 472.
		case 4:

			cap.setName("GLAUCOMA");
			// The first subchapter has two content sections, a one-image section and a three-model
			// section, so it has no EMPTY entry.
			Subcapitulo subAnatomiaGlaucoma = new Subcapitulo(41L, "Anatomía y fisiología patología del glaucoma", null);
			sectImagen = new Section(411, IMAGENES, "", null, Section.SectionType.IMAGEN, subAnatomiaGlaucoma);
			// item1 was declared in case 0; only its reference is reused, as a new Item for
			// section 411.
			item1 = new Item(4111, "imagen1", "cap04/cap04_anatomia_img_01.jpg", "cap04_anatomia_img_01_thumb", "Daño de la capa de fibras nerviosas por la hipertensión ocular.");
			items = new ArrayList<Item>(1);
			items.add(item1);
			sectImagen.setItems(items);
			// Reuses sectModelo3d from chapter 3's declaration; the three models get ids 4121 to
			// 4123.
			sectModelo3d = new Section(412, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subAnatomiaGlaucoma);
			// itemModel1 to itemModel3 are declared here; itemModel1 is rebound later in chapters
			// 5 and 8.
			Item itemModel1 = new Item(4121, "modelo1", "cap04_angulo_camerular", "cap04_angulo_camerular_mod3d_thumb", "Anatomía del ángulo camerular");
			Item itemModel2 = new Item(4122, "modelo2", "cap04_papila_normal", "cap04_papila_normal_mod3d_thumb", "Papila del nervio óptico normal");
			Item itemModel3 = new Item(4123, "modelo3", "cap04_papila_excavada", "cap04_papila_excavada_mod3d_thumb", "Excavación de la papila del nervio óptico");
			items = new ArrayList<Item>(3);
			items.add(itemModel1);
			items.add(itemModel2);
			items.add(itemModel3);
			sectModelo3d.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectModelo3d);
			subAnatomiaGlaucoma.setSections(sections);

			// This and the remaining subchapters in this chapter pair one image section with a
			// trailing EMPTY section held in sectionCornea.
			Subcapitulo subDefectosGlaucoma = new Subcapitulo(42L, "Defectos campimétricos del glaucoma", null);
			sectImagen = new Section(421, IMAGENES, "", null, Section.SectionType.IMAGEN, subDefectosGlaucoma);
			item1 = new Item(4211, "imagen1", "cap04/cap04_defectos_img_01.jpg", "cap04_defectos_img_01_thumb", "Campo visual normal.");
			item2 = new Item(4212, "imagen2", "cap04/cap04_defectos_img_02.jpg", "cap04_defectos_img_02_thumb", "Aumento de la mancha ciega y escalón nasal.");
			item3 = new Item(4213, "imagen3", "cap04/cap04_defectos_img_03.jpg", "cap04_defectos_img_03_thumb", "Escotoma arciforme.");
			item4 = new Item(4214, "imagen4", "cap04/cap04_defectos_img_04.jpg", "cap04_defectos_img_04_thumb", "Progresión del escotoma arciforme.");
			// item5 was declared in chapter 1's case next to the astigmatism test; assigning it
			// here is legal because the whole switch is one scope.
			item5 = new Item(4215, "imagen5", "cap04/cap04_defectos_img_05.jpg", "cap04_defectos_img_05_thumb", "Contracción del campo visual.");
			items = new ArrayList<Item>(5);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			sectImagen.setItems(items);
			sectionCornea = new Section(422, "", "", null, Section.SectionType.EMPTY, subDefectosGlaucoma);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subDefectosGlaucoma.setSections(sections);

			Subcapitulo subTiposGlaucoma = new Subcapitulo(43L, "Tipos de glaucoma", null);
			sectImagen = new Section(431, IMAGENES, "", null, Section.SectionType.IMAGEN, subTiposGlaucoma);
			item1 = new Item(4311, "imagen1", "cap04/cap04_tipos_img_01.jpg", "cap04_tipos_img_01_thumb", "Malla trabecular normal.");
			item2 = new Item(4312, "imagen2", "cap04/cap04_tipos_img_02.jpg", "cap04_tipos_img_02_thumb", "Malla trabecular normal.");
			item3 = new Item(4313, "imagen3", "cap04/cap04_tipos_img_03.jpg", "cap04_tipos_img_03_thumb", "Glaucoma de ángulo cerrado.");
			item4 = new Item(4314, "imagen4", "cap04/cap04_tipos_img_04.jpg", "cap04_tipos_img_04_thumb", "Glaucoma neovascular.");
			item5 = new Item(4315, "imagen5", "cap04/cap04_tipos_img_05.jpg", "cap04_tipos_img_05_thumb", "Glaucoma pseudoexfoliativo.");
			// item6, item7 and item8 are declared here and reassigned in chapters 5 to 9.
			Item item6 = new Item(4316, "imagen6", "cap04/cap04_tipos_img_06.jpg", "cap04_tipos_img_06_thumb", "Glaucoma pseudoexfoliativo.");
			Item item7 = new Item(4317, "imagen7", "cap04/cap04_tipos_img_07.jpg", "cap04_tipos_img_07_thumb", "Glaucoma pigmentario.");
			Item item8 = new Item(4318, "imagen8", "cap04/cap04_tipos_img_08.jpg", "cap04_tipos_img_08_thumb", "Glaucoma congénito.");
			items = new ArrayList<Item>(8);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			items.add(item6);
			items.add(item7);
			items.add(item8);
			// Eight images in section 431, in insertion order; some share captions but each points
			// to its own file.
			sectImagen.setItems(items);
			sectionCornea = new Section(432, "", "", null, Section.SectionType.EMPTY, subTiposGlaucoma);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subTiposGlaucoma.setSections(sections);

			Subcapitulo subTratamientoGlaucoma = new Subcapitulo(44L, "Tratamiento con láser del glaucoma", null);
			sectImagen = new Section(441, IMAGENES, "", null, Section.SectionType.IMAGEN, subTratamientoGlaucoma);
			item1 = new Item(4411, "imagen1", "cap04/cap04_tratamiento_img_01.jpg", "cap04_tratamiento_img_01_thumb", "Trabeculoplastia.");
			item2 = new Item(4412, "imagen2", "cap04/cap04_tratamiento_img_02.jpg", "cap04_tratamiento_img_02_thumb", "Trabeculoplastia.");
			item3 = new Item(4413, "imagen3", "cap04/cap04_tratamiento_img_03.jpg", "cap04_tratamiento_img_03_thumb", "Iridotomía.");
			item4 = new Item(4414, "imagen4", "cap04/cap04_tratamiento_img_04.jpg", "cap04_tratamiento_img_04_thumb", "Iridotomía.");
			item5 = new Item(4415, "imagen5", "cap04/cap04_tratamiento_img_05.jpg", "cap04_tratamiento_img_05_thumb", "Iridotomías permeables.");
			items = new ArrayList<Item>(5);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			sectImagen.setItems(items);
			sectionCornea = new Section(442, "", "", null, Section.SectionType.EMPTY, subTratamientoGlaucoma);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subTratamientoGlaucoma.setSections(sections);

			// Seven images in section 451 with ids 4511 to 4517, then EMPTY section 452.
			Subcapitulo subTrabeculectomia = new Subcapitulo(45L, "Trabeculectomía", null);
			sectImagen = new Section(451, IMAGENES, "", null, Section.SectionType.IMAGEN, subTrabeculectomia);
			item1 = new Item(4511, "imagen1", "cap04/cap04_trabeculectomia_img_01.jpg", "cap04_trabeculectomia_img_01_thumb", "Se diseca un colgajo conjuntival base fórnix.");
			item2 = new Item(4512, "imagen2", "cap04/cap04_trabeculectomia_img_02.jpg", "cap04_trabeculectomia_img_02_thumb", "Trabeculectomía.");
			item3 = new Item(4513, "imagen3", "cap04/cap04_trabeculectomia_img_03.jpg", "cap04_trabeculectomia_img_03_thumb", "Trabeculectomía.");
			item4 = new Item(4514, "imagen4", "cap04/cap04_trabeculectomia_img_04.jpg", "cap04_trabeculectomia_img_04_thumb", "Trabeculectomía.");
			item5 = new Item(4515, "imagen5", "cap04/cap04_trabeculectomia_img_05.jpg", "cap04_trabeculectomia_img_05_thumb", "Trabeculectomía.");
			item6 = new Item(4516, "imagen6", "cap04/cap04_trabeculectomia_img_06.jpg", "cap04_trabeculectomia_img_06_thumb", "Trabeculectomía.");
			item7 = new Item(4517, "imagen7", "cap04/cap04_trabeculectomia_img_07.jpg", "cap04_trabeculectomia_img_07_thumb", "Trabeculectomía.");
			items = new ArrayList<Item>(7);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			items.add(item6);
			items.add(item7);
			sectImagen.setItems(items);
			sectionCornea = new Section(452, "", "", null, Section.SectionType.EMPTY, subTrabeculectomia);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subTrabeculectomia.setSections(sections);

			// Nine images in section 461; item9 is declared here and used only in this subchapter.
			Subcapitulo subEsclerectomia = new Subcapitulo(46L, "Esclerectomía profunda no perforante", null);
			sectImagen = new Section(461, IMAGENES, "", null, Section.SectionType.IMAGEN, subEsclerectomia);
			item1 = new Item(4611, "imagen1", "cap04/cap04_esclerectomia_img_01.jpg", "cap04_esclerectomia_img_01_thumb", "Se diseca un colgajo conjuntival base fórnix.");
			item2 = new Item(4612, "imagen2", "cap04/cap04_esclerectomia_img_02.jpg", "cap04_esclerectomia_img_02_thumb", "Disección del tapete escleral.");
			item3 = new Item(4613, "imagen3", "cap04/cap04_esclerectomia_img_03.jpg", "cap04_esclerectomia_img_03_thumb",
					"El tapete escleral se levanta exponiendo la córnea transparente, el trabéculo (banda gris) y la esclera opaca (banda blanca).");
			item4 = new Item(4614, "imagen4", "cap04/cap04_esclerectomia_img_04.jpg", "cap04_esclerectomia_img_04_thumb", "Resección del tapete escleral profundo.");
			item5 = new Item(4615, "imagen5", "cap04/cap04_esclerectomia_img_05.jpg", "cap04_esclerectomia_img_05_thumb", "Pelado de la pared externa del canal de Schlemm.");
			item6 = new Item(4616, "imagen6", "cap04/cap04_esclerectomia_img_06.jpg", "cap04_esclerectomia_img_06_thumb",
					"Disección supracoroidea. Con una espátula roma separa la esclera de la coroides.");
			item7 = new Item(4617, "imagen7", "cap04/cap04_esclerectomia_img_07.jpg", "cap04_esclerectomia_img_07_thumb",
					"Implante acrílico no absorbible (T-Flux): el pie del implante se introduce en el espacio supracoroideo y ambos brazos en el canal de Schlemm.");
			item8 = new Item(4618, "imagen8", "cap04/cap04_esclerectomia_img_08.jpg", "cap04_esclerectomia_img_08_thumb", "Se sutura el tapete escleral.");
			Item item9 = new Item(4619, "imagen9", "cap04/cap04_esclerectomia_img_09.jpg", "cap04_esclerectomia_img_09_thumb",
					"La conjuntiva se desplaza anteriormente hasta el limbo y se sutura.");
			// Capacity 7 is a starting size; the nine adds below grow the list.
			items = new ArrayList<Item>(7);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			items.add(item6);
			items.add(item7);
			items.add(item8);
			items.add(item9);
			sectImagen.setItems(items);
			sectionCornea = new Section(462, "", "", null, Section.SectionType.EMPTY, subEsclerectomia);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subEsclerectomia.setSections(sections);

			// Eight images in section 471 describing drainage devices, then EMPTY section 472.
			Subcapitulo subDrenaje = new Subcapitulo(47L, "Dispositivos de drenaje", null);
			sectImagen = new Section(471, IMAGENES, "", null, Section.SectionType.IMAGEN, subDrenaje);
			item1 = new Item(4711, "imagen1", "cap04/cap04_drenaje_img_01.jpg", "cap04_drenaje_img_01_thumb", "Dispositivo de drenaje valvulado (válvula de Ahmed).");
			item2 = new Item(4712, "imagen2", "cap04/cap04_drenaje_img_02.jpg", "cap04_drenaje_img_02_thumb",
					"La válvula de Ahmed drena el humor acuoso al espacio subconjuntival a través de un tubo de silicona.");
			item3 = new Item(4713, "imagen3", "cap04/cap04_drenaje_img_03.jpg", "cap04_drenaje_img_03_thumb", "Implante de titanio con forma de arpón (ExPress).");
			item4 = new Item(4714, "imagen4", "cap04/cap04_drenaje_img_04.jpg", "cap04_drenaje_img_04_thumb", "El implante ExPress se inserta en la cámara anterior a través de una escotilla escleral.");
			item5 = new Item(4715, "imagen5", "cap04/cap04_drenaje_img_05.jpg", "cap04_drenaje_img_05_thumb", "El implante queda anclado en el espolón escleral y protegido por un tapete escleral suturado.");
			item6 = new Item(4716, "imagen6", "cap04/cap04_drenaje_img_06.jpg", "cap04_drenaje_img_06_thumb",
					"Tubo de titanio (iStent) en forma de L que se inserta \"ab interno\" mediante control gonioscópico.");
			item7 = new Item(4717, "imagen7", "cap04/cap04_drenaje_img_07.jpg", "cap04_drenaje_img_07_thumb",
					"El dispositivo iStent comunica la cámara anterior con los canales colectores a través de la malla trabecular.");
			item8 = new Item(4718, "imagen8", "cap04/cap04_drenaje_img_08.jpg", "cap04_drenaje_img_08_thumb",
					"Colocación de un tubo de colágeno (dispositivo XEN) que facilita la salida del humor acuoso desde el interior del ojo al espacio subconjuntival.");
			// Capacity 7 against eight adds; the list grows for the eighth.
			items = new ArrayList<Item>(7);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			items.add(item6);
			items.add(item7);
			items.add(item8);
			sectImagen.setItems(items);
			sectionCornea = new Section(472, "", "", null, Section.SectionType.EMPTY, subDrenaje);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subDrenaje.setSections(sections);

			// Seven subchapters added in id order 41 to 47; capacity 8 is a starting size.
			subcapitulos = new ArrayList<Subcapitulo>(8);
			subcapitulos.add(subAnatomiaGlaucoma);
			subcapitulos.add(subDefectosGlaucoma);
			subcapitulos.add(subTiposGlaucoma);
			subcapitulos.add(subTratamientoGlaucoma);
			subcapitulos.add(subTrabeculectomia);
			subcapitulos.add(subEsclerectomia);
			subcapitulos.add(subDrenaje);
			cap.setSubcapitulos(subcapitulos);
			break;

		// Chapter 5 builds ten subchapters with ids 51 to 59 and 510. It mixes EMPTY+model,
		// image+EMPTY, TEST+EMPTY and image+model layouts.
		case 5:

			cap.setName("DESPRENDIMIENTO DE RETINA");
			Subcapitulo subCapasRetina = new Subcapitulo(51L, "Capas de la retina", null);
			// EMPTY section 511 sits in the first slot because this subchapter's only content is a
			// 3D model in section 512.
			sectImagen = new Section(511, "", "", null, Section.SectionType.EMPTY, subCapasRetina);
			sectModelo3d = new Section(512, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subCapasRetina);
			item1 = new Item(5121, "modelo1", "cap05_capas_de_la_retina", "cap05_capas_retina_mod3d_thumb", "Estructura de la retina");
			items = new ArrayList<Item>(1);
			items.add(item1);
			sectModelo3d.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectModelo3d);
			subCapasRetina.setSections(sections);

			Subcapitulo subSintomas = new Subcapitulo(52L, "Síntomas", null);
			sectImagen = new Section(521, IMAGENES, "", null, Section.SectionType.IMAGEN, subSintomas);
			item1 = new Item(5211, "imagen1", "cap05/cap05_sintomas_img_01.jpg", "cap05_sintomas_img_01_thumb", "Ausencia de síntomas.");
			item2 = new Item(5212, "imagen2", "cap05/cap05_sintomas_img_02.jpg", "cap05_sintomas_img_02_thumb", "Miodesopsias.");
			item3 = new Item(5213, "imagen3", "cap05/cap05_sintomas_img_03.jpg", "cap05_sintomas_img_03_thumb", "Fotopsias.");
			item4 = new Item(5214, "imagen4", "cap05/cap05_sintomas_img_04.jpg", "cap05_sintomas_img_04_thumb", "Sombra en una parte del campo visual.");
			items = new ArrayList<Item>(4);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			// The new section list is created before setItems runs. These two steps touch
			// different objects, so their order is free. What matters is that sectImagen is added
			// to the list before it is rebound two lines later.
			sections = new ArrayList<Section>(2);
			sectImagen.setItems(items);
			sections.add(sectImagen);
			sectImagen = new Section(522, "", "", null, Section.SectionType.EMPTY, subSintomas);
			sections.add(sectImagen);
			subSintomas.setSections(sections);

			Subcapitulo subGraficaDesp = new Subcapitulo(53L, "Gráfica de desprendimiento de retina", null);
			// sectTest, declared in chapter 1, is rebound to this chapter's only TEST section 531,
			// followed by EMPTY section 532.
			sectTest = new Section(531, "TEST", "", null, Section.SectionType.TEST, subGraficaDesp);
			item1 = new Item(5311, "imagen1", "cap05/cap05_desprendimiento_test_01.jpg", "cap05_desprendimiento_test_01_thumb", "Ojo derecho.");
			// itemT2 is the second test sheet, for the other eye; it is added after item1, giving
			// order 5311 then 5312.
			Item itemT2 = new Item(5312, "imagen1", "cap05/cap05_desprendimiento_test_02.jpg", "cap05_desprendimiento_test_02_thumb", "Ojo izquierdo.");
			items = new ArrayList<Item>(2);
			items.add(item1);
			items.add(itemT2);
			sections = new ArrayList<Section>(2);
			sectTest.setItems(items);
			sections.add(sectTest);
			sectImagen = new Section(532, "", "", null, Section.SectionType.EMPTY, subGraficaDesp);
			sections.add(sectImagen);
			subGraficaDesp.setSections(sections);

			// Four images in section 541, ids 5411 to 5414, then EMPTY section 542.
			Subcapitulo subRoturas = new Subcapitulo(54L, "Roturas retinianas", null);
			sectImagen = new Section(541, IMAGENES, "", null, Section.SectionType.IMAGEN, subRoturas);
			item1 = new Item(5411, "imagen1", "cap05/cap05_agujero_img_01.jpg", "cap05_agujero_img_01_thumb", "Degeneración en empalizada, reticular o lattice con agujeros tróficos.");
			item2 = new Item(5412, "imagen2", "cap05/cap05_agujero_img_02.jpg", "cap05_agujero_img_02_thumb", "Agujero retiniano con opérculo libre.");
			item3 = new Item(5413, "imagen3", "cap05/cap05_agujero_img_03.jpg", "cap05_agujero_img_03_thumb", "Desgarro retiniano en herradura.");
			item4 = new Item(5414, "imagen4", "cap05/cap05_agujero_img_04.jpg", "cap05_agujero_img_04_thumb", "Diálisis retiniana.");
			items = new ArrayList<Item>(4);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			sections = new ArrayList<Section>(2);
			sectImagen.setItems(items);
			sections.add(sectImagen);
			sectImagen = new Section(542, "", "", null, Section.SectionType.EMPTY, subRoturas);
			sections.add(sectImagen);
			subRoturas.setSections(sections);

			// Image section 551 with three images plus model section 552, so no EMPTY entry.
			Subcapitulo subTiposDesp = new Subcapitulo(55L, "Tipos de desprendimiento de retina", null);
			sectImagen = new Section(551, IMAGENES, "", null, Section.SectionType.IMAGEN, subTiposDesp);
			// The first image in this section has ordinal 0 (id 5510), so its three items run
			// 5510, 5511, 5512 in insertion order.
			Item itemDESTipos0 = new Item(5510, "imagen0", "cap05/cap05_tipos_desprend_img_00.jpg", "cap05_tipos_desprend_img_00_thumb", "Desprendimiento de retina regmatógeno.");
			item1 = new Item(5511, "imagen1", "cap05/cap05_tipos_desprend_img_01.jpg", "cap05_tipos_desprend_img_01_thumb", "Desprendimiento de retina traccional.");
			item2 = new Item(5512, "imagen2", "cap05/cap05_tipos_desprend_img_02.jpg", "cap05_tipos_desprend_img_02_thumb", "Desprendimiento de retina seroso.");
			items = new ArrayList<Item>(3);
			items.add(itemDESTipos0);
			items.add(item1);
			items.add(item2);
			sectImagen.setItems(items);
			sectModelo3d = new Section(552, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subTiposDesp);
			itemModel1 = new Item(5521, "modelo1", "cap05_desprendimiento_de_retina", "cap05_desprendimiento_mod3d_thumb", "Desprendimiento de retina regmatógeno");
			items = new ArrayList<Item>(1);
			items.add(itemModel1);
			sectModelo3d.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectModelo3d);
			subTiposDesp.setSections(sections);

			// Two images in section 561, then EMPTY section 562 held in sectionCornea.
			Subcapitulo subFotocoagulacion = new Subcapitulo(56L, "Fotocoagulación", null);
			sectImagen = new Section(561, IMAGENES, "", null, Section.SectionType.IMAGEN, subFotocoagulacion);
			item1 = new Item(5611, "imagen1", "cap05/cap05_pexia_img_01.jpg", "cap05_pexia_img_01_thumb", "Fotocoagulación de desgarro retiniano.");
			item2 = new Item(5612, "imagen2", "cap05/cap05_pexia_img_02.jpg", "cap05_pexia_img_02_thumb", "Fotocoagulación de desgarro retiniano.");
			items = new ArrayList<Item>(2);
			items.add(item1);
			items.add(item2);
			sectImagen.setItems(items);
			sectionCornea = new Section(562, "", "", null, Section.SectionType.EMPTY, subFotocoagulacion);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subFotocoagulacion.setSections(sections);

			Subcapitulo subCriocoagulacion = new Subcapitulo(57L, "Criocoagulación", null);
			sectImagen = new Section(571, IMAGENES, "", null, Section.SectionType.IMAGEN, subCriocoagulacion);
			// This subchapter continues the image series of the previous one: its files are
			// cap05_pexia_img_03 and _04, while Fotocoagulación used _01 and _02.
			item1 = new Item(5711, "imagen1", "cap05/cap05_pexia_img_03.jpg", "cap05_pexia_img_03_thumb", "Indentación escleral con la  punta de la sonda del criocoagulador.");
			item2 = new Item(5712, "imagen2", "cap05/cap05_pexia_img_04.jpg", "cap05_pexia_img_04_thumb", "Aplicación de la crioterapia sobre el desgarro retiniano.");
			items = new ArrayList<Item>(2);
			items.add(item1);
			items.add(item2);
			sectImagen.setItems(items);
			sectionCornea = new Section(572, "", "", null, Section.SectionType.EMPTY, subCriocoagulacion);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subCriocoagulacion.setSections(sections);

			// Four images in section 581, then EMPTY section 582.
			Subcapitulo subRetinopexia = new Subcapitulo(58L, "Retinopexia neumática", null);
			sectImagen = new Section(581, IMAGENES, "", null, Section.SectionType.IMAGEN, subRetinopexia);
			item1 = new Item(5811, "imagen1", "cap05/cap05_retinopexia_img_01.jpg", "cap05_retinopexia_img_01_thumb", "Inyección de burbuja de gas expansible.");
			item2 = new Item(5812, "imagen2", "cap05/cap05_retinopexia_img_02.jpg", "cap05_retinopexia_img_02_thumb", "Gas taponando el agujero.");
			item3 = new Item(5813, "imagen3", "cap05/cap05_retinopexia_img_03.jpg", "cap05_retinopexia_img_03_thumb", "El gas se expande hasta reaplicar la retina.");
			item4 = new Item(5814, "imagen4", "cap05/cap05_retinopexia_img_04.jpg", "cap05_retinopexia_img_04_thumb", "Una vez extendida la retina se aplica el láser inclinado la cabeza para exponer el desgarro retiniano.");
			items = new ArrayList<Item>(4);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			sectImagen.setItems(items);
			sectionCornea = new Section(582, "", "", null, Section.SectionType.EMPTY, subRetinopexia);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subRetinopexia.setSections(sections);

			// Seven images in section 591, ids 5911 to 5917, then EMPTY section 592.
			Subcapitulo subVitrectomia = new Subcapitulo(59L, "Vitrectomía vía pars plana", null);
			sectImagen = new Section(591, IMAGENES, "", null, Section.SectionType.IMAGEN, subVitrectomia);
			item1 = new Item(5911, "imagen1", "cap05/cap05_vitrectomia_img_01.jpg", "cap05_vitrectomia_img_01_thumb", "Colocación de los trócares y la vía de infusión.");
			item2 = new Item(5912, "imagen2", "cap05/cap05_vitrectomia_img_02.jpg", "cap05_vitrectomia_img_02_thumb", "Vitrectomía vía pars plana.");
			item3 = new Item(5913, "imagen3", "cap05/cap05_vitrectomia_img_03.jpg", "cap05_vitrectomia_img_03_thumb", "Introducción de perfluorocarbono líquido para extender la retina.");
			item4 = new Item(5914, "imagen4", "cap05/cap05_vitrectomia_img_04.jpg", "cap05_vitrectomia_img_04_thumb", "Aplicación de endoláser para sellar el desgarro retiniano.");
			item5 = new Item(5915, "imagen5", "cap05/cap05_vitrectomia_img_05.jpg", "cap05_vitrectomia_img_05_thumb", "Intercambio con líquido-aire.");
			item6 = new Item(5916, "imagen6", "cap05/cap05_vitrectomia_img_06.jpg", "cap05_vitrectomia_img_06_thumb", "Inyección de un taponador interno como el hexafloruro de azufre (SF6).");
			item7 = new Item(5917, "imagen7", "cap05/cap05_vitrectomia_img_07.jpg", "cap05_vitrectomia_img_07_thumb",
					"Inyección de aceite de silicona reservado para los desprendimientos de retina complejos.");
			items = new ArrayList<Item>(7);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			items.add(item6);
			items.add(item7);
			sectImagen.setItems(items);
			sectionCornea = new Section(592, "", "", null, Section.SectionType.EMPTY, subVitrectomia);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subVitrectomia.setSections(sections);

			// The tenth subchapter uses id 510, so its sections are 5101 and 5102; it carries both
			// images and a model and has no EMPTY entry.
			Subcapitulo subCerclaje = new Subcapitulo(510L, "Cerclaje ecuatorial", null);
			sectImagen = new Section(5101, IMAGENES, "", null, Section.SectionType.IMAGEN, subCerclaje);
			item1 = new Item(51011, "imagen1", "cap05/cap05_cerclaje_img_01.jpg", "cap05_cerclaje_img_01_thumb", "Implante de cerclaje ecuatorial circunferencial de 360º.");
			item2 = new Item(51012, "imagen2", "cap05/cap05_cerclaje_img_02.jpg", "cap05_cerclaje_img_02_thumb", "Indentación de la banda de silicona sellando el desgarro retiniano.");
			items = new ArrayList<Item>(2);
			items.add(item1);
			items.add(item2);
			sectImagen.setItems(items);
			sectModelo3d = new Section(5102, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subCerclaje);
			itemModel1 = new Item(51021, "modelo1", "cap05_cerclaje_ecuatorial", "cap05_cerclaje_ecuatorial_mod3d_thumb", "Cerclaje ecuatorial circunferencial");
			items = new ArrayList<Item>(1);
			items.add(itemModel1);
			sectModelo3d.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectModelo3d);
			subCerclaje.setSections(sections);

			// Ten subchapters for ten adds, in id order 51 to 510.
			subcapitulos = new ArrayList<Subcapitulo>(10);
			subcapitulos.add(subCapasRetina);
			subcapitulos.add(subSintomas);
			subcapitulos.add(subGraficaDesp);
			subcapitulos.add(subRoturas);
			subcapitulos.add(subTiposDesp);
			subcapitulos.add(subFotocoagulacion);
			subcapitulos.add(subCriocoagulacion);
			subcapitulos.add(subRetinopexia);
			subcapitulos.add(subVitrectomia);
			subcapitulos.add(subCerclaje);
			cap.setSubcapitulos(subcapitulos);
			break;
		// Chapter 6 builds seven subchapters with ids 61 to 67; the last two carry both images and
		// a model.
		case 6:
			cap.setName("RETINOPATÍA DIABÉTICA");
			Subcapitulo subSignos = new Subcapitulo(61L, "Retinopatía diabética: signos oftalmoscópicos", null);
			sectImagen = new Section(611, IMAGENES, "", null, Section.SectionType.IMAGEN, subSignos);
			item1 = new Item(6111, "imagen1", "cap06/cap06_retinopatia_img_01.jpg", "cap06_retinopatia_img_01_thumb", "Alteraciones producidas por la microangiopatía diabética a nivel retiniano.");
			// Capacity 2 with a single add; the extra slot goes unused.
			items = new ArrayList<Item>(2);
			items.add(item1);
			sectImagen.setItems(items);
			// Holds an EMPTY section despite the variable name, second in the list after the image
			// section.
			sectModelo3d = new Section(612, "", "", null, Section.SectionType.EMPTY, subSignos);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectModelo3d);
			subSignos.setSections(sections);

			// Two images in section 621, then EMPTY section 622.
			Subcapitulo subMaculopatia = new Subcapitulo(62L, "Maculopatía diabética", null);
			sectImagen = new Section(621, IMAGENES, "", null, Section.SectionType.IMAGEN, subMaculopatia);
			item1 = new Item(6211, "modelo1", "cap06/cap06_maculopatia_img_01.jpg", "cap06_maculopatia_img_01_thumb",
					"Edema macular diabético. Presencia de exudados duros en polo posterior.");
			item2 = new Item(6212, "modelo2", "cap06/cap06_maculopatia_img_02.jpg", "cap06_maculopatia_img_02_thumb", "Edema macular diabético.");
			items = new ArrayList<Item>(2);
			items.add(item1);
			items.add(item2);
			sectImagen.setItems(items);
			sectionCornea = new Section(622, "", "", null, Section.SectionType.EMPTY, subMaculopatia);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subMaculopatia.setSections(sections);

			// Three images in section 631, then EMPTY section 632.
			Subcapitulo subHemorragia = new Subcapitulo(63L, "Retinopatía diabética proliferativa: Hemorragia vítrea", null);
			sectImagen = new Section(631, IMAGENES, "", null, Section.SectionType.IMAGEN, subHemorragia);
			item1 = new Item(6311, "imagen1", "cap06/cap06_retinopatia_prolif_img_01.jpg", "cap06_retinopatia_prolif_img_01_thumb", "Neovascularización papilar.");
			item2 = new Item(6312, "imagen2", "cap06/cap06_retinopatia_prolif_img_02.jpg", "cap06_retinopatia_prolif_img_02_thumb", "Hemorragia vítrea.");
			item3 = new Item(6313, "imagen3", "cap06/cap06_retinopatia_prolif_img_03.jpg", "cap06_retinopatia_prolif_img_03_thumb", "Hemorragia vítrea.");
			items = new ArrayList<Item>(3);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			sectImagen.setItems(items);
			sectionCornea = new Section(632, "", "", null, Section.SectionType.EMPTY, subHemorragia);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subHemorragia.setSections(sections);

			// Two images in section 641, then EMPTY section 642.
			Subcapitulo subNeovascular = new Subcapitulo(64L, "Retinopatía diabética proliferativa: Neovascularización del segmento anterior", null);
			sectImagen = new Section(641, IMAGENES, "", null, Section.SectionType.IMAGEN, subNeovascular);
			item1 = new Item(6411, "imagen1", "cap06/cap06_retinopatia_prolif_img_04.jpg", "cap06_retinopatia_prolif_img_04_thumb", "Rubeosis iridiana con hifema.");
			item2 = new Item(6412, "imagen2", "cap06/cap06_retinopatia_prolif_img_05.jpg", "cap06_retinopatia_prolif_img_05_thumb", "Cierre del ángulo camerular producido por la neovascularización.");
			items = new ArrayList<Item>(2);
			items.add(item1);
			items.add(item2);
			sectImagen.setItems(items);
			sectionCornea = new Section(642, "", "", null, Section.SectionType.EMPTY, subNeovascular);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subNeovascular.setSections(sections);

			// Three images in section 651, then EMPTY section 652.
			Subcapitulo subDesprendimiento = new Subcapitulo(65L, "Retinopatía diabética proliferativa: Desprendimiento de retina traccional", null);
			sectImagen = new Section(651, IMAGENES, "", null, Section.SectionType.IMAGEN, subDesprendimiento);
			item1 = new Item(6511, "imagen1", "cap06/cap06_retinopatia_prolif_img_06.jpg", "cap06_retinopatia_prolif_img_06_thumb", "Fibrosis retiniana.");
			item2 = new Item(6512, "imagen2", "cap06/cap06_retinopatia_prolif_img_07.jpg", "cap06_retinopatia_prolif_img_07_thumb", "Tracción retiniana producido por la fibrosis.");
			item3 = new Item(6513, "imagen3", "cap06/cap06_retinopatia_prolif_img_08.jpg", "cap06_retinopatia_prolif_img_08_thumb", "Desprendimiento traccional de retina.");
			items = new ArrayList<Item>(3);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			sectImagen.setItems(items);
			sectionCornea = new Section(652, "", "", null, Section.SectionType.EMPTY, subDesprendimiento);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectionCornea);
			subDesprendimiento.setSections(sections);

			// Four images in section 661 plus one model in section 662, so no EMPTY entry.
			Subcapitulo subLaser = new Subcapitulo(66L, "Tratamiento con láser", null);
			sectImagen = new Section(661, IMAGENES, "", null, Section.SectionType.IMAGEN, subLaser);
			item1 = new Item(6611, "imagen1", "cap06/cap06_laser_img_01.jpg", "cap06_laser_img_01_thumb", "Aplicación del láser para el tratamiento de la retinopatía diabética.");
			item2 = new Item(6612, "imagen2", "cap06/cap06_laser_img_02.jpg", "cap06_laser_img_02_thumb", "Fotocoagulación focal.");
			item3 = new Item(6613, "imagen3", "cap06/cap06_laser_img_03.jpg", "cap06_laser_img_03_thumb", "Fotocoagulación en rejilla.");
			item4 = new Item(6614, "imagen4", "cap06/cap06_laser_img_04.jpg", "cap06_laser_img_04_thumb", "Panfotocoagulación para el tratamiento de la retinopatía pre-proliferativa y proliferativa.");
			items = new ArrayList<Item>(4);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			sectImagen.setItems(items);
			sectModelo3d = new Section(662, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subLaser);
			// item1 is rebound once more, after being placed in the image list, so the image
			// section keeps item 6611 while the model section receives item 6621.
			item1 = new Item(6621, "modelo1", "cap06_panfotocoagulacion", "cap06_panfotocoagulacion_mod3d_thumb", "");
			items = new ArrayList<Item>(1);
			items.add(item1);
			sectModelo3d.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectModelo3d);
			subLaser.setSections(sections);

			// Six images in section 671 plus one model in section 672.
			Subcapitulo subQuirurgico = new Subcapitulo(67L, "Tratamiento quirúrgico", null);
			sectImagen = new Section(671, IMAGENES, "", null, Section.SectionType.IMAGEN, subQuirurgico);
			item1 = new Item(6711, "imagen1", "cap06/cap06_tq_inyeccion_img_01.jpg", "cap06_tq_inyeccion_img_01_thumb",
					"Tratamiento mediante inyección intravítrea con anti-VEGF para el control del edema y la neovascularización.");
			item2 = new Item(6712, "imagen2", "cap06/cap06_tq_img_01.jpg", "cap06_tq_img_01_thumb",
					"Aspiración activa de la hemorragia vítrea mediante vitrectomía vía pars plana.");
			item3 = new Item(6713, "imagen3", "cap06/cap06_tq_img_02.jpg", "cap06_tq_img_02_thumb", "Aspiración de la hemorragia vítrea mediante cánula.");
			item4 = new Item(6714, "imagen4", "cap06/cap06_tq_img_03.jpg", "cap06_tq_img_03_thumb", "Endofotocoagulación.");
			item5 = new Item(6715, "imagen5", "cap06/cap06_tq_img_04.jpg", "cap06_tq_img_04_thumb", "Segmentación del tejido proliferativo.");
			item6 = new Item(6716, "imagen6", "cap06/cap06_tq_img_05.jpg", "cap06_tq_img_05_thumb", "Delaminación del tejido proliferativo.");
			items = new ArrayList<Item>(6);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			items.add(item6);
			sectImagen.setItems(items);
			sectModelo3d = new Section(672, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subQuirurgico);
			// As above, item1 is reused only after the image list already holds its previous
			// object.
			item1 = new Item(6722, "modelo1", "cap06_vitrectomia_hemorragia", "cap06_vitrectomia_hemorragia_mod3d_thumb", "");
			items = new ArrayList<Item>(1);
			items.add(item1);
			sectModelo3d.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectModelo3d);
			subQuirurgico.setSections(sections);

			// Seven subchapters are added; capacity 6 is only a starting size.
			subcapitulos = new ArrayList<Subcapitulo>(6);
			subcapitulos.add(subSignos);
			subcapitulos.add(subMaculopatia);
			subcapitulos.add(subHemorragia);
			subcapitulos.add(subNeovascular);
			subcapitulos.add(subDesprendimiento);
			subcapitulos.add(subLaser);
			subcapitulos.add(subQuirurgico);
			cap.setSubcapitulos(subcapitulos);
			break;

		// Chapter 7 builds seven subchapters with ids 71 to 77; subchapters 73 and 74 pair images
		// with a VIDEO section instead of an EMPTY one.
		case 7:
			cap.setName("PATOLOGÍA MACULAR");

			// Three images in section 711, then EMPTY section 712.
			Subcapitulo subSintomasMacular = new Subcapitulo(71L, "Síntomas de la patología macular", null);
			sectImagen = new Section(711, IMAGENES, "", null, Section.SectionType.IMAGEN, subSintomasMacular);
			item1 = new Item(7111, "imagen1", "cap07/cap07_sintomas_img_01.jpg", "cap07_sintomas_img_01_thumb", "Visión Normal");
			item2 = new Item(7112, "imagen2", "cap07/cap07_sintomas_img_02.jpg", "cap07_sintomas_img_02_thumb", "Metamorfopsias");
			item3 = new Item(7113, "imagen3", "cap07/cap07_sintomas_img_03.jpg", "cap07_sintomas_img_03_thumb", "Escotoma central");
			items = new ArrayList<Item>(3);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			sections = new ArrayList<Section>(2);
			sectImagen.setItems(items);
			sections.add(sectImagen);
			sectImagen = new Section(712, "", "", null, Section.SectionType.EMPTY, subSintomasMacular);
			sections.add(sectImagen);
			subSintomasMacular.setSections(sections);

			Subcapitulo subDegeneracionMacular = new Subcapitulo(72L, "Degeneración macular seca", null);
			sectImagen = new Section(721, IMAGENES, "", null, Section.SectionType.IMAGEN, subDegeneracionMacular);
			item1 = new Item(7211, "imagen1", "cap07/cap07_degeneracion_seca_img_01.jpg", "cap07_degeneracion_seca_img_01_thumb", "Drusas maculares");
			item2 = new Item(7212, "imagen2", "cap07/cap07_degeneracion_seca_img_02.jpg", "cap07_degeneracion_seca_img_02_thumb", "Atrofia macular");
			// Capacity 3 with two adds, for items 7211 and 7212.
			items = new ArrayList<Item>(3);
			items.add(item1);
			items.add(item2);
			sections = new ArrayList<Section>(2);
			sectImagen.setItems(items);
			sections.add(sectImagen);
			sectImagen = new Section(722, "", "", null, Section.SectionType.EMPTY, subDegeneracionMacular);
			sections.add(sectImagen);
			subDegeneracionMacular.setSections(sections);

			// Image section 731 plus VIDEO section 732, so no EMPTY entry.
			Subcapitulo subDegeneracionMacularEx = new Subcapitulo(73L, "Degeneración macular exudativa", null);
			sectImagen = new Section(731, IMAGENES, "", null, Section.SectionType.IMAGEN, subDegeneracionMacularEx);
			item1 = new Item(7311, "imagen1", "cap07/cap07_degeneracion_img_01.jpg", "cap07_degeneracion_img_01_thumb", "Liberación de factores angiogénicos durante el proceso de la angiogénesis");
			item2 = new Item(7312, "imagen2", "cap07/cap07_degeneracion_img_02.jpg", "cap07_degeneracion_img_02_thumb", "Desprendimiento de epitelio pigmentario");
			item3 = new Item(7313, "imagen3", "cap07/cap07_degeneracion_img_03.jpg", "cap07_degeneracion_img_03_thumb", "Neovascularización coroidea");
			items = new ArrayList<Item>(3);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			sections = new ArrayList<Section>(2);
			sectImagen.setItems(items);
			sections.add(sectImagen);
			// sectVideo and itemVideo1 are declared here and rebound in the next subchapter.
			Section sectVideo = new Section(732, VIDEOS, "", null, Section.SectionType.VIDEO, subDegeneracionMacularEx);
			Item itemVideo1 = new Item(7321, "video1", "cap07_degeneracion_video_01.mp4", "cap07_degeneracion_video_01_thumb", "Inyección de agentes antiangiogénicos");
			items = new ArrayList<Item>(1);
			items.add(itemVideo1);
			sectVideo.setItems(items);
			sections.add(sectVideo);
			subDegeneracionMacularEx.setSections(sections);

			// Image section 741 plus VIDEO section 742; the video item is a bare .mp4 name with id
			// 7421.
			Subcapitulo subEdemaMacular = new Subcapitulo(74L, "Edema macular", null);
			sectImagen = new Section(741, IMAGENES, "", null, Section.SectionType.IMAGEN, subEdemaMacular);
			item1 = new Item(7411, "imagen1", "cap07/cap07_edema_img_01.jpg", "cap07_edema_img_01_thumb", "Edema macular diabético");
			item2 = new Item(7412, "imagen2", "cap07/cap07_edema_img_02.jpg", "cap07_edema_img_02_thumb", "Edema macular secundario a trombosis de vena central de la retina");
			item3 = new Item(7413, "imagen3", "cap07/cap07_edema_img_03.jpg", "cap07_edema_img_03_thumb", "Tratamiento del edema macular con antiangiogénicos intravítreos");
			items = new ArrayList<Item>(3);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			sections = new ArrayList<Section>(2);
			sectImagen.setItems(items);
			sections.add(sectImagen);
			sectVideo = new Section(742, VIDEOS, "", null, Section.SectionType.VIDEO, subEdemaMacular);
			itemVideo1 = new Item(7421, "video1", "cap07_edema_video_01.mp4", "cap07_edema_video_01_thumb", "Inyección intravítrea de implante de dexametasona");
			items = new ArrayList<Item>(1);
			items.add(itemVideo1);
			sectVideo.setItems(items);
			sections.add(sectVideo);
			subEdemaMacular.setSections(sections);

			// Six images in section 751, then EMPTY section 752 held in sectionCornea.
			Subcapitulo subAgujeroMacular = new Subcapitulo(75L, "Agujero macular", null);
			sectImagen = new Section(751, IMAGENES, "", null, Section.SectionType.IMAGEN, subAgujeroMacular);
			item1 = new Item(7511, "imagen1", "cap07/cap07_agujero_img_01.jpg", "cap07_agujero_img_01_thumb", "Agujero macular");
			item2 = new Item(7512, "imagen2", "cap07/cap07_agujero_img_02.jpg", "cap07_agujero_img_02_thumb", "Tomografía de coherencia óptica de un agujero macular");
			item3 = new Item(7513, "imagen3", "cap07/cap07_agujero_img_03.jpg", "cap07_agujero_img_03_thumb", "Vitrectomía vía pars plana");
			item4 = new Item(7514, "imagen4", "cap07/cap07_agujero_img_04.jpg", "cap07_agujero_img_04_thumb", "Tinción de la membrana limitante interna");
			item5 = new Item(7515, "imagen5", "cap07/cap07_agujero_img_05.jpg", "cap07_agujero_img_05_thumb", "Pelado con pinzas de la membrana limitante interna");
			item6 = new Item(7516, "imagen6", "cap07/cap07_agujero_img_06.jpg", "cap07_agujero_img_06_thumb", "Taponamiento con gas intravítreo");
			items = new ArrayList<Item>(6);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			items.add(item6);
			sections = new ArrayList<Section>(2);
			sectImagen.setItems(items);
			sections.add(sectImagen);
			sectionCornea = new Section(752, "", "", null, Section.SectionType.EMPTY, subAgujeroMacular);
			sections.add(sectionCornea);
			subAgujeroMacular.setSections(sections);

			// Four images in section 761, then EMPTY section 762.
			Subcapitulo subMembrana = new Subcapitulo(76L, "Membrana epirretiniana", null);
			sectImagen = new Section(761, IMAGENES, "", null, Section.SectionType.IMAGEN, subMembrana);
			item1 = new Item(7611, "imagen1", "cap07/cap07_membrana_img_01.jpg", "cap07_membrana_img_01_thumb", "Arrugamiento (pucker) macular");
			item2 = new Item(7612, "imagen2", "cap07/cap07_membrana_img_02.jpg", "cap07_membrana_img_02_thumb", "Tinción de membrana epirretiniana");
			item3 = new Item(7613, "imagen3", "cap07/cap07_membrana_img_03.jpg", "cap07_membrana_img_03_thumb", "");
			item4 = new Item(7614, "imagen4", "cap07/cap07_membrana_img_04.jpg", "cap07_membrana_img_04_thumb", "Pelado de membrana epirretiniana con pinzas");
			items = new ArrayList<Item>(4);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			sections = new ArrayList<Section>(2);
			sectImagen.setItems(items);
			sections.add(sectImagen);
			sectionCornea = new Section(762, "", "", null, Section.SectionType.EMPTY, subMembrana);
			sections.add(sectionCornea);
			subMembrana.setSections(sections);

			// Three images in section 771, then EMPTY section 772.
			Subcapitulo subOtras = new Subcapitulo(77L, "Otras patologías maculares", null);
			sectImagen = new Section(771, IMAGENES, "", null, Section.SectionType.IMAGEN, subOtras);
			item1 = new Item(7711, "imagen1", "cap07/cap07_otras_img_01.jpg", "cap07_otras_img_01_thumb", "Coroidopatía serosa central");
			item2 = new Item(7712, "imagen2", "cap07/cap07_otras_img_02.jpg", "cap07_otras_img_02_thumb", "Tinción de membrana epirretiniana");
			item3 = new Item(7713, "imagen3", "cap07/cap07_otras_img_03.jpg", "cap07_otras_img_03_thumb", "Hemorragia premacular (subhialoidea)");
			items = new ArrayList<Item>(3);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			sections = new ArrayList<Section>(2);
			sectImagen.setItems(items);
			sections.add(sectImagen);
			sectImagen = new Section(772, "", "", null, Section.SectionType.EMPTY, subOtras);
			sections.add(sectImagen);
			subOtras.setSections(sections);

			// Seven subchapters are added; capacity 5 is a starting size.
			subcapitulos = new ArrayList<Subcapitulo>(5);
			subcapitulos.add(subSintomasMacular);
			subcapitulos.add(subDegeneracionMacular);
			subcapitulos.add(subDegeneracionMacularEx);
			subcapitulos.add(subEdemaMacular);
			subcapitulos.add(subAgujeroMacular);
			subcapitulos.add(subMembrana);
			subcapitulos.add(subOtras);
			cap.setSubcapitulos(subcapitulos);
			break;

		// Chapter 8 builds eleven subchapters with ids 81 to 89, 810 and 811. Subchapters 84 to 89
		// and 811 hold a single image section with no EMPTY partner.
		case 8:
			cap.setName("VÍAS LAGRIMALES");
			Subcapitulo subSeccionOrbita = new Subcapitulo(81L, "Sección de la órbita", null);
			// sect1Main and sect3Main are declared here and rebound for the next subchapter; both
			// subchapters put EMPTY first and the model second.
			Section sect1Main = new Section(811, "", "", null, Section.SectionType.EMPTY, subSeccionOrbita);
			Section sect3Main = new Section(812, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subSeccionOrbita);
			Item itemOrbi1 = new Item(8111, "modelo1", "cap08_seccion_orbitaria", "cap08_seccion_orbitaria_mod3d_thumb",
					"Glándula lagrimal y aparato excretor del sistema lagrimal.");
			items = new ArrayList<Item>(1);
			items.add(itemOrbi1);
			sect3Main.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sect1Main);
			sections.add(sect3Main);
			subSeccionOrbita.setSections(sections);

			// Same EMPTY-then-model layout with sections 821 and 822; the model item takes id
			// 8222.
			Subcapitulo subSeccionExcretor = new Subcapitulo(82L, "Aparato excretor del sistema lagrimal", null);
			sect1Main = new Section(821, "", "", null, Section.SectionType.EMPTY, subSeccionExcretor);
			sect3Main = new Section(822, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subSeccionExcretor);
			Item itemExcre1 = new Item(8222, "modelo2", "cap08_aparato_excretor", "cap08_aparato_excretor_mod3d_thumb", "");
			items = new ArrayList<Item>(1);
			items.add(itemExcre1);
			sect3Main.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sect1Main);
			sections.add(sect3Main);
			subSeccionExcretor.setSections(sections);

			// Images and a model, with no EMPTY entry. The section list is created before the
			// model section is built, but both sections are added only after both exist, image
			// first.
			Subcapitulo subRelaciones = new Subcapitulo(83L, "Relaciones anatómicas del saco lagrimal", null);
			sectImagen = new Section(831, IMAGENES, "", null, Section.SectionType.IMAGEN, subRelaciones);
			item1 = new Item(8311, "imagen1", "cap08/cap08_relaciones_img_01.jpg", "cap08_relaciones_img_01_thumb", "Relaciones anatómicas del saco lagrimal.");
			item2 = new Item(8312, "imagen2", "cap08/cap08_relaciones_img_02.jpg", "cap08_relaciones_img_02_thumb", "Relaciones anatómicas del saco lagrimal.");
			item3 = new Item(8313, "imagen3", "cap08/cap08_relaciones_img_03.jpg", "cap08_relaciones_img_03_thumb", "Relaciones anatómicas del saco lagrimal.");
			item4 = new Item(8314, "imagen4", "cap08/cap08_relaciones_img_04.jpg", "cap08_relaciones_img_04_thumb", "Relaciones anatómicas del saco lagrimal.");
			item5 = new Item(8315, "imagen5", "cap08/cap08_relaciones_img_05.jpg", "cap08_relaciones_img_05_thumb", "Relaciones anatómicas del saco lagrimal.");
			items = new ArrayList<Item>(5);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			sectImagen.setItems(items);
			sections = new ArrayList<Section>(2);
			sectModelo3d = new Section(832, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subRelaciones);
			// itemModel1 from chapter 4 is rebound to this model, id 8321.
			itemModel1 = new Item(8321, "modelo3", "cap08_relaciones_saco_lagrimal", "cap08_relaciones_saco_lagrimal_mod3d_thumb", "");
			items = new ArrayList<Item>(1);
			items.add(itemModel1);
			sectModelo3d.setItems(items);
			sections.add(sectImagen);
			sections.add(sectModelo3d);
			subRelaciones.setSections(sections);

			// Five examination subchapters follow, each with one image section and nothing else.
			Subcapitulo subSiringacion = new Subcapitulo(84L, "Exploración de las vías lagrimales: Siringación", null);
			sectImagen = new Section(841, IMAGENES, "", null, Section.SectionType.IMAGEN, subSiringacion);
			item1 = new Item(8411, "imagen1", "cap08/cap08_siringacion_img_01.jpg", "cap08_siringacion_img_01_thumb", "Vía lagrimal  permeable: el suero salino fluye facilmente y pasa a la cavidad nasal.");
			item2 = new Item(8412, "imagen2", "cap08/cap08_siringacion_img_02.jpg", "cap08_siringacion_img_02_thumb",
					"Obstrucción del canalículo: resistencia a la irrigación y reflujo por el mismo canalículo.");
			item3 = new Item(8413, "imagen3", "cap08/cap08_siringacion_img_03.jpg", "cap08_siringacion_img_03_thumb",
					"Obstrucción del canalículo común: el suero salino irrigado por el canalículo inferior refluye rápidamente por el canalículo superior. El líquido refluido es limpio.");
			item4 = new Item(8414, "imagen4", "cap08/cap08_siringacion_img_04.jpg", "cap08_siringacion_img_04_thumb",
					"Obstrucción del conducto lacrimonasal. El suero salino irrigado por el canalículo inferior refluye lentamente por el canalículo superior. El líquido tiene aspecto sucio.");
			items = new ArrayList<Item>(4);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			sectImagen.setItems(items);
			// A one-slot list with only the image section, so getSectionById finds 841 here but no
			// companion section.
			sections = new ArrayList<Section>(1);
			sections.add(sectImagen);
			subSiringacion.setSections(sections);

			Subcapitulo subAclaramiento = new Subcapitulo(85L, "Exploración de las vías lagrimales: Test de aclaramiento", null);
			sectImagen = new Section(851, IMAGENES, "", null, Section.SectionType.IMAGEN, subAclaramiento);
			item1 = new Item(8511, "imagen1", "cap08/cap08_test_aclaram_img_01.jpg", "cap08_test_aclaram_img_01_thumb", "Se instila una gota de fluoresceína en cada ojo.");
			item2 = new Item(8512, "imagen2", "cap08/cap08_test_aclaram_img_02.jpg", "cap08_test_aclaram_img_02_thumb",
					"Pasados 5 minutos el menisco lagrimal persiste en el ojo donde la vía lagrimal está obstruida (ojo derecho). En el ojo donde la vía es permeable, la fluoresceína pasa a cavidad nasal.");
			items = new ArrayList<Item>(2);
			items.add(item1);
			items.add(item2);
			sectImagen.setItems(items);
			sections = new ArrayList<Section>(1);
			sections.add(sectImagen);
			subAclaramiento.setSections(sections);

			Subcapitulo subJonesI = new Subcapitulo(86L, "Exploración de las vías lagrimales: Test de Jones I", null);
			sectImagen = new Section(861, IMAGENES, "", null, Section.SectionType.IMAGEN, subJonesI);
			// Items in this and the following subchapters of this chapter pass an empty second
			// argument; the image path, thumbnail and caption are set as elsewhere.
			item1 = new Item(8611, "", "cap08/cap08_test_jones_img_01.jpg", "cap08_test_jones_img_01_thumb", "Se instila una gota de fluoresceína en el ojo con sospecha de obstrucción de la vía lagrimal.");
			item2 = new Item(8612, "", "cap08/cap08_test_jones_img_02.jpg", "cap08_test_jones_img_02_thumb",
					"El test se considera positivo si se comprueba que la fluoreceína ha pasado a la cavidad nasal indicando que la vía lagrimal es permeable.");
			item3 = new Item(8613, "", "cap08/cap08_test_jones_img_03.jpg", "cap08_test_jones_img_03_thumb",
					"El test es negativo cuando el hisopo introducido en cavidad nasal no se tiñe de fluoresceína. La vía lagrimal presenta una obstrucción anatómica o funcional.");
			items = new ArrayList<Item>(3);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			sectImagen.setItems(items);
			sections = new ArrayList<Section>(1);
			sections.add(sectImagen);
			subJonesI.setSections(sections);

			Subcapitulo subJonesII = new Subcapitulo(87L, "Exploración de las vías lagrimales: Test de Jones II", null);
			sectImagen = new Section(871, IMAGENES, "", null, Section.SectionType.IMAGEN, subJonesII);
			item1 = new Item(8711, "", "cap08/cap08_test_jones_img_04.jpg", "cap08_test_jones_img_04_thumb",
					"El test de Jones II se realiza cuanto el test de Jones I es negativo. Se irriga la vía lagrimal para lavar la fluoreceína. Si se tiñe el hisopo se considera que el test de Jones II es positivo indicando que la obstrucción es funcional.");
			item2 = new Item(8712, "", "cap08/cap08_test_jones_img_05.jpg", "cap08_test_jones_img_05_thumb",
					"El test de Jones II es negativo cuando el hisopo tampoco se tiñe tras la irrigación de la vía lagrimal indicando que la obstrucción es completa.");
			items = new ArrayList<Item>(2);
			items.add(item1);
			items.add(item2);
			sectImagen.setItems(items);
			sections = new ArrayList<Section>(1);
			sections.add(sectImagen);
			subJonesII.setSections(sections);

			// Five images in section 881 showing the probing steps in order, with a single-section
			// list.
			Subcapitulo subObstruccion = new Subcapitulo(88L, "Obstrucción congénita del conducto lacrimonasal", null);
			sectImagen = new Section(881, IMAGENES, "", null, Section.SectionType.IMAGEN, subObstruccion);
			item1 = new Item(8811, "", "cap08/cap08_obstruccion_img_01.jpg", "cap08_obstruccion_img_01_thumb", "Epífora del ojo en el que la vía lagrimal está obstruida (ojo derecho).");
			item2 = new Item(8812, "", "cap08/cap08_obstruccion_img_02.jpg", "cap08_obstruccion_img_02_thumb", "Localización de la obstrucción a nivel de la válvula de Hasner.");
			item3 = new Item(8813, "", "cap08/cap08_obstruccion_img_03.jpg", "cap08_obstruccion_img_03_thumb", "Se introduce la sonda por uno de los canalículos tirando de la piel del párpado para rectificar la posición del mismo y facilitar la maniobra.");
			item4 = new Item(8814, "", "cap08/cap08_obstruccion_img_04.jpg", "cap08_obstruccion_img_04_thumb", "Se rota la sonda para introducirla el conducto lacrimonasal.");
			item5 = new Item(8815, "", "cap08/cap08_obstruccion_img_05.jpg", "cap08_obstruccion_img_05_thumb", "Se avanza con la sonda para vencer la obstrucción.");
			items = new ArrayList<Item>(5);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			sectImagen.setItems(items);
			sections = new ArrayList<Section>(1);
			sections.add(sectImagen);
			subObstruccion.setSections(sections);

			// Three images in section 891, single-section list.
			Subcapitulo subDacriocistitis = new Subcapitulo(89L, "Dacriocistitis aguda", null);
			sectImagen = new Section(891, IMAGENES, "", null, Section.SectionType.IMAGEN, subDacriocistitis);
			item1 = new Item(8911, "", "cap08/cap08_dacriocis_img_01.jpg", "cap08_dacriocis_img_01_thumb", "Dacriocistitis aguda del lado derecho.");
			item2 = new Item(8912, "", "cap08/cap08_dacriocis_img_02.jpg", "cap08_dacriocis_img_02_thumb", "Con un bisturí se realiza una incisión y se drena el contenido del saco lagrimal infectado.");
			item3 = new Item(8913, "", "cap08/cap08_dacriocis_img_03.jpg", "cap08_dacriocis_img_03_thumb", "Se coloca una gasa mechada en su interior para favorecer el drenaje.");
			items = new ArrayList<Item>(3);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			sectImagen.setItems(items);
			sections = new ArrayList<Section>(1);
			sections.add(sectImagen);
			subDacriocistitis.setSections(sections);

			// Id 810 yields image section 8101 with eight items 81011 to 81018 and model section
			// 8102, so no EMPTY entry.
			Subcapitulo subDacriocistorrino = new Subcapitulo(810L, "Dacriocistorrinostomía externa", null);
			sectImagen = new Section(8101, IMAGENES, "", null, Section.SectionType.IMAGEN, subDacriocistorrino);
			item1 = new Item(81011, "", "cap08/cap08_dacriocis_ext_img_01.jpg", "cap08_dacriocis_ext_img_01_thumb", "Se realiza una incisión cutánea.");
			item2 = new Item(81012, "", "cap08/cap08_dacriocis_ext_img_02.jpg", "cap08_dacriocis_ext_img_02_thumb",
					"Se diseca por planos hasta el tendón y se secciona para acceder al hueso y al saco lagrimal.");
			item3 = new Item(81013, "", "cap08/cap08_dacriocis_ext_img_03.jpg", "cap08_dacriocis_ext_img_03_thumb", "Área de trapanación a nivel del meato medio.");
			item4 = new Item(81014, "", "cap08/cap08_dacriocis_ext_img_04.jpg", "cap08_dacriocis_ext_img_04_thumb", "Trepanación ósea mediante brocas.");
			item5 = new Item(81015, "", "cap08/cap08_dacriocis_ext_img_05.jpg", "cap08_dacriocis_ext_img_05_thumb", "Osteotomía con pinza.");
			item6 = new Item(81016, "", "cap08/cap08_dacriocis_ext_img_06.jpg", "cap08_dacriocis_ext_img_06_thumb", "Se diseca un colgajo de mucosa nasal.");
			item7 = new Item(81017, "", "cap08/cap08_dacriocis_ext_img_07.jpg", "cap08_dacriocis_ext_img_07_thumb", "Se crea un colgajo con la pared anterior del saco lagrimal.");
			item8 = new Item(81018, "", "cap08/cap08_dacriocis_ext_img_08.jpg", "cap08_dacriocis_ext_img_08_thumb", "Se realiza una intubación bicanalicular con tubos de silicona.");
			items = new ArrayList<Item>(8);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			items.add(item6);
			items.add(item7);
			items.add(item8);
			sectImagen.setItems(items);
			// A separately named model section variable for this subchapter; its one model item
			// reuses itemModel1.
			Section sectModelo3dClass = new Section(8102, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subDacriocistorrino);
			itemModel1 = new Item(81021, "modelo1", "cap08_dcrt_clasica_resultado", "cap08_dcrt_clasica_resultado_mod3d_thumb", "");
			items = new ArrayList<Item>(1);
			items.add(itemModel1);
			sectModelo3dClass.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectModelo3dClass);
			subDacriocistorrino.setSections(sections);

			// Id 811, one image section 8111 with two items and no companion section.
			Subcapitulo subDacriocistorrinoLaser = new Subcapitulo(811L, "Dacriocistorrinostomía transcanalicular asistida con láser", null);
			sectImagen = new Section(8111, IMAGENES, "", null, Section.SectionType.IMAGEN, subDacriocistorrinoLaser);
			item1 = new Item(81111, "", "cap08/cap08_dacriocis_trans_img_01.jpg", "cap08_dacriocis_trans_img_01_thumb", "Dacriocistorrinostomía transcanalicular asistida con láser.");
			item2 = new Item(81112, "", "cap08/cap08_dacriocis_trans_img_02.jpg", "cap08_dacriocis_trans_img_02_thumb",
					"Dacriocistorrinostomía transcanalicular asistida con láser.");
			items = new ArrayList<Item>(2);
			items.add(item1);
			items.add(item2);
			sectImagen.setItems(items);
			sections = new ArrayList<Section>(1);
			sections.add(sectImagen);
			subDacriocistorrinoLaser.setSections(sections);

			// Eleven subchapters are added; capacity 2 is only a starting size.
			subcapitulos = new ArrayList<Subcapitulo>(2);
			subcapitulos.add(subSeccionOrbita);
			subcapitulos.add(subSeccionExcretor);
			subcapitulos.add(subRelaciones);
			subcapitulos.add(subSiringacion);
			subcapitulos.add(subAclaramiento);
			subcapitulos.add(subJonesI);
			subcapitulos.add(subJonesII);
			subcapitulos.add(subObstruccion);
			subcapitulos.add(subDacriocistitis);
			subcapitulos.add(subDacriocistorrino);
			subcapitulos.add(subDacriocistorrinoLaser);
			cap.setSubcapitulos(subcapitulos);
			break;

		// Chapter 9 builds five subchapters with ids 91 to 95.
		case 9:

			cap.setName("ANEJOS OCULARES");
			Subcapitulo subSeccionParpado = new Subcapitulo(91L, "Sección anatómica del párpado", null);
			// EMPTY section 911 comes first because the only content is the model in section 912.
			sectImagen = new Section(911, "", "", null, Section.SectionType.EMPTY, subSeccionParpado);
			sectModelo3d = new Section(912, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subSeccionParpado);
			item1 = new Item(9121, "modelo1", "cap09_seccion_parpado", "cap09_seccion_parpado_mod3d_thumb", "Sección anatómica del párpado");
			items = new ArrayList<Item>(1);
			items.add(item1);
			sectModelo3d.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sections.add(sectModelo3d);
			subSeccionParpado.setSections(sections);

			// Six images in section 921, then EMPTY section 922.
			Subcapitulo subOrzuelo = new Subcapitulo(92L, "Orzuelo/Chalazión", null);
			sectImagen = new Section(921, IMAGENES, "", null, Section.SectionType.IMAGEN, subOrzuelo);
			item1 = new Item(9211, "imagen1", "cap09/cap09_orzuelo_img_01.jpg", "cap09_orzuelo_img_01_thumb", "Orzuelo externo");
			item2 = new Item(9212, "imagen2", "cap09/cap09_orzuelo_img_02.jpg", "cap09_orzuelo_img_02_thumb", "Orzuelo interno");
			item3 = new Item(9213, "imagen3", "cap09/cap09_orzuelo_img_03.jpg", "cap09_orzuelo_img_03_thumb", "Chalazión");
			item4 = new Item(9214, "imagen4", "cap09/cap09_orzuelo_img_04.jpg", "cap09_orzuelo_img_04_thumb", "Inyección de triamcinolona intralesional");
			item5 = new Item(9215, "imagen5", "cap09/cap09_orzuelo_img_05.jpg", "cap09_orzuelo_img_05_thumb", "Cirugía del chalazión. Incisión");
			item6 = new Item(9216, "imagen6", "cap09/cap09_orzuelo_img_06.jpg", "cap09_orzuelo_img_06_thumb", "Cirugía del chalazión. Curetaje");
			items = new ArrayList<Item>(6);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			items.add(item6);
			sections = new ArrayList<Section>(2);
			sectImagen.setItems(items);
			sections.add(sectImagen);
			sectImagen = new Section(922, "", "", null, Section.SectionType.EMPTY, subOrzuelo);
			sections.add(sectImagen);
			subOrzuelo.setSections(sections);

			// Four images in section 931, then EMPTY section 932.
			Subcapitulo subMalposiciones = new Subcapitulo(93L, "Malposiciones palpebrales", null);
			sectImagen = new Section(931, IMAGENES, "", null, Section.SectionType.IMAGEN, subMalposiciones);
			item1 = new Item(9311, "imagen1", "cap09/cap09_malposiciones_img_01.jpg", "cap09_malposiciones_img_01_thumb", "Entropión");
			item2 = new Item(9312, "imagen2", "cap09/cap09_malposiciones_img_02.jpg", "cap09_malposiciones_img_02_thumb", "Ectropión");
			item3 = new Item(9313, "imagen3", "cap09/cap09_malposiciones_img_03.jpg", "cap09_malposiciones_img_03_thumb", "Lagoftalmos secunadio a parálisis facial de ojo derecho");
			item4 = new Item(9314, "imagen4", "cap09/cap09_malposiciones_img_04.jpg", "cap09_malposiciones_img_04_thumb", "Ptosis palpebral de ojo izquierdo");
			items = new ArrayList<Item>(4);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			sections = new ArrayList<Section>(2);
			sectImagen.setItems(items);
			sections.add(sectImagen);
			sectImagen = new Section(932, "", "", null, Section.SectionType.EMPTY, subMalposiciones);
			sections.add(sectImagen);
			subMalposiciones.setSections(sections);

			// Five images in section 941, then EMPTY section 942.
			Subcapitulo subPterigion = new Subcapitulo(94L, "Pterigión", null);
			sectImagen = new Section(941, IMAGENES, "", null, Section.SectionType.IMAGEN, subPterigion);
			item1 = new Item(9411, "imagen1", "cap09/cap09_pterigion_img_01.jpg", "cap09_pterigion_img_01_thumb", "Pterigión");
			item2 = new Item(9412, "imagen2", "cap09/cap09_pterigion_img_02.jpg", "cap09_pterigion_img_02_thumb", "Exéresis de pterigión");
			item3 = new Item(9413, "imagen3", "cap09/cap09_pterigion_img_03.jpg", "cap09_pterigion_img_03_thumb", "Exéresis de pterigión");
			item4 = new Item(9414, "imagen4", "cap09/cap09_pterigion_img_04.jpg", "cap09_pterigion_img_04_thumb", "Sutura de conjuntiva mediante cierre directo");
			item5 = new Item(9415, "imagen5", "cap09/cap09_pterigion_img_05.jpg", "cap09_pterigion_img_05_thumb", "Autoplastia conjuntival");
			items = new ArrayList<Item>(5);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			sections = new ArrayList<Section>(2);
			sectImagen.setItems(items);
			sections.add(sectImagen);
			sectImagen = new Section(942, "", "", null, Section.SectionType.EMPTY, subPterigion);
			sections.add(sectImagen);
			subPterigion.setSections(sections);

			// Five images in section 951, then EMPTY section 952.
			Subcapitulo subNeoformaciones = new Subcapitulo(95L, "Neoformaciones de párpados y conjuntiva", null);
			sectImagen = new Section(951, IMAGENES, "", null, Section.SectionType.IMAGEN, subNeoformaciones);
			item1 = new Item(9511, "imagen1", "cap09/cap09_neoformaciones_img_01.jpg", "cap09_neoformaciones_img_01_thumb", "Verrugas palpebrales");
			item2 = new Item(9512, "imagen2", "cap09/cap09_neoformaciones_img_02.jpg", "cap09_neoformaciones_img_02_thumb", "Carcinoma basocelular");
			item3 = new Item(9513, "imagen3", "cap09/cap09_neoformaciones_img_03.jpg", "cap09_neoformaciones_img_03_thumb", "Hemangioma palpebral");
			item4 = new Item(9514, "imagen4", "cap09/cap09_neoformaciones_img_04.jpg", "cap09_neoformaciones_img_04_thumb", "Carcinoma epitelial conjuntival");
			item5 = new Item(9515, "imagen5", "cap09/cap09_neoformaciones_img_05.jpg", "cap09_neoformaciones_img_05_thumb", "Nevus conjuntival");
			items = new ArrayList<Item>(5);
			items.add(item1);
			items.add(item2);
			items.add(item3);
			items.add(item4);
			items.add(item5);
			sections = new ArrayList<Section>(2);
			sectImagen.setItems(items);
			sections.add(sectImagen);
			sectImagen = new Section(952, "", "", null, Section.SectionType.EMPTY, subNeoformaciones);
			sections.add(sectImagen);
			subNeoformaciones.setSections(sections);

			// Five subchapters for five adds.
			subcapitulos = new ArrayList<Subcapitulo>(5);
			subcapitulos.add(subSeccionParpado);
			subcapitulos.add(subOrzuelo);
			subcapitulos.add(subMalposiciones);
			subcapitulos.add(subPterigion);
			subcapitulos.add(subNeoformaciones);
			cap.setSubcapitulos(subcapitulos);
			break;
		// Chapter 10 builds eleven subchapters: ids 101 to 109, then 1010 and 1011. Because the
		// chapter number itself has two digits, 101 is this chapter's first subchapter and 1010
		// its tenth. Subchapter id 1011 matches the number of EMPTY section 1011 created just
		// below, but only Section ids are searched by getSectionById.
		case 10:

			cap.setName("ESTRABISMO");
			Subcapitulo subSeccionOrbita1 = new Subcapitulo(101L, "Sección de la órbita", null);
			// sect1MainOrbita and sect3MainOrbita are declared here and rebound for the following
			// subchapters, always EMPTY first and the model or video second.
			Section sect1MainOrbita = new Section(1011, "", "", null, Section.SectionType.EMPTY, subSeccionOrbita1);
			Section sect3MainOrbita = new Section(1012, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subSeccionOrbita1);
			Item itemOrbi10 = new Item(10121, "modelo1", "cap10_seccion_orbitaria", "cap10_seccion_orbitaria_mod3d_thumb", "Sección anatómica de la órbita");
			items = new ArrayList<Item>(1);
			items.add(itemOrbi10);
			sect3MainOrbita.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sect1MainOrbita);
			sections.add(sect3MainOrbita);
			subSeccionOrbita1.setSections(sections);

			// Same EMPTY-then-model layout, sections 1021 and 1022, one model item 10221.
			Subcapitulo subMusculos = new Subcapitulo(102L, "Músculos extraoculares", null);
			sect1MainOrbita = new Section(1021, "", "", null, Section.SectionType.EMPTY, subMusculos);
			sect3MainOrbita = new Section(1022, MODELOS_3D, "", null, Section.SectionType.ESQUEMA3D, subMusculos);
			itemOrbi10 = new Item(10221, "modelo10", "cap10_musculos_extraoculares", "cap10_musculos_extraoculares_mod3d_thumb", "Músculos extraoculares");
			items = new ArrayList<Item>(1);
			items.add(itemOrbi10);
			sect3MainOrbita.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sect1MainOrbita);
			sections.add(sect3MainOrbita);
			subMusculos.setSections(sections);

			// Four images in section 1031 showing increasing deviation, then EMPTY section 1032.
			Subcapitulo subTestHirschberg = new Subcapitulo(103L, "Test de Hirschberg", null);
			sectImagen = new Section(1031, IMAGENES, "", null, Section.SectionType.IMAGEN, subTestHirschberg);
			Item itemHirch1 = new Item(10311, "imagen1", "cap10/cap10_test_hirschberg_img_01.jpg", "cap10_test_hirschberg_img_01_thumb",
					"Localización de los reflejos luminosos corneales. Ortoforia.");
			Item itemHirch2 = new Item(10312, "imagen2", "cap10/cap10_test_hirschberg_img_02.jpg", "cap10_test_hirschberg_img_02_thumb",
					"Localización de los reflejos luminosos corneales. Endotropía de 15º.");
			Item itemHirch3 = new Item(10313, "imagen3", "cap10/cap10_test_hirschberg_img_03.jpg", "cap10_test_hirschberg_img_03_thumb",
					"Localización de los reflejos luminosos corneales. Endotropía de 30º.");
			Item itemHirch4 = new Item(10314, "imagen4", "cap10/cap10_test_hirschberg_img_04.jpg", "cap10_test_hirschberg_img_04_thumb",
					"Localización de los reflejos luminosos corneales. Endotropía de 45º.");
			items = new ArrayList<Item>(4);
			items.add(itemHirch1);
			items.add(itemHirch2);
			items.add(itemHirch3);
			items.add(itemHirch4);
			sectImagen.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sectImagen = new Section(1032, "", "", null, Section.SectionType.EMPTY, subTestHirschberg);
			sections.add(sectImagen);
			subTestHirschberg.setSections(sections);

			// Three cover-test subchapters follow, each with an EMPTY section first and a VIDEO
			// section second, the video items passing bare .mp4 names.
			Subcapitulo subCTTropias = new Subcapitulo(104L, "Cover test: tropías", null);
			sect1MainOrbita = new Section(1041, "", "", null, Section.SectionType.EMPTY, subCTTropias);
			sect3MainOrbita = new Section(1042, VIDEOS, "", null, Section.SectionType.VIDEO, subCTTropias);
			Item itemCTtrop1 = new Item(10421, "video1", "cap10_ct_tropias_video_01.mp4", "cap10_ct_tropias_video_01_thumb", "Diagnóstico de endotropía mediante cover test.");
			Item itemCTtrop2 = new Item(10422, "video2", "cap10_ct_tropias_video_02.mp4", "cap10_ct_tropias_video_02_thumb", "Diagnóstico de exotropía mediante cover test.");
			Item itemCTtrop3 = new Item(10423, "video3", "cap10_ct_tropias_video_03.mp4", "cap10_ct_tropias_video_03_thumb", "Diagnóstico de hipertropía mediante cover test.");
			Item itemCTtrop4 = new Item(10424, "video4", "cap10_ct_tropias_video_04.mp4", "cap10_ct_tropias_video_04_thumb", "Diagnóstico de hipotropía mediante cover test.");
			items = new ArrayList<Item>(4);
			items.add(itemCTtrop1);
			items.add(itemCTtrop2);
			items.add(itemCTtrop3);
			items.add(itemCTtrop4);
			sect3MainOrbita.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sect1MainOrbita);
			sections.add(sect3MainOrbita);
			subCTTropias.setSections(sections);

			// Sections 1051 and 1052; four videos with ids 10521 to 10524.
			Subcapitulo subCTForias = new Subcapitulo(105L, "Cover test: forías", null);
			sect1MainOrbita = new Section(1051, "", "", null, Section.SectionType.EMPTY, subCTForias);
			sect3MainOrbita = new Section(1052, VIDEOS, "", null, Section.SectionType.VIDEO, subCTForias);
			Item itemCTforia1 = new Item(10521, "video1", "cap10_ct_forias_video_01.mp4", "cap10_ct_forias_video_01_thumb", "Diagnóstico de endoforía mediante cover test.");
			Item itemCTforia2 = new Item(10522, "video2", "cap10_ct_forias_video_02.mp4", "cap10_ct_forias_video_02_thumb", "Diagnóstico de exoforía mediante cover test.");
			Item itemCTforia3 = new Item(10523, "video3", "cap10_ct_forias_video_03.mp4", "cap10_ct_forias_video_03_thumb", "Diagnóstico de hiperforía mediante cover test.");
			Item itemCTforia4 = new Item(10524, "video4", "cap10_ct_forias_video_04.mp4", "cap10_ct_forias_video_04_thumb", "Diagnóstico de hipoforía mediante cover test.");
			items = new ArrayList<Item>(4);
			items.add(itemCTforia1);
			items.add(itemCTforia2);
			items.add(itemCTforia3);
			items.add(itemCTforia4);
			sect3MainOrbita.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sect1MainOrbita);
			sections.add(sect3MainOrbita);
			subCTForias.setSections(sections);

			// Sections 1061 and 1062; the video section holds a single item.
			Subcapitulo subCTAlterno = new Subcapitulo(106L, "Cover test alternante", null);
			sect1MainOrbita = new Section(1061, "", "", null, Section.SectionType.EMPTY, subCTAlterno);
			sect3MainOrbita = new Section(1062, VIDEOS, "", null, Section.SectionType.VIDEO, subCTAlterno);
			Item itemCTalterno1 = new Item(10621, "video1", "cap10_ct_alterno_video_01.mp4", "cap10_ct_alterno_video_01_thumb",
					"El cover alternante tiene como finalidad romper la fusión disociando la fijación binocular para detectar la aparición de una foría.");
			// Capacity 4 with one add; the unused slots are harmless.
			items = new ArrayList<Item>(4);
			items.add(itemCTalterno1);
			sect3MainOrbita.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sect1MainOrbita);
			sections.add(sect3MainOrbita);
			subCTAlterno.setSections(sections);

			// Three images in section 1071, then EMPTY section 1072.
			Subcapitulo subTerapia = new Subcapitulo(107L, "Terapia con toxina botulínica", null);
			sectImagen = new Section(1071, IMAGENES, "", null, Section.SectionType.IMAGEN, subTerapia);
			Item itemToxina1 = new Item(10711, "imagen1", "cap10/cap10_toxina_img_01.jpg", "cap10_toxina_img_01_thumb",
					"Preparación preoperatoria del paciente para la inyección de la endotoxina butulínica. Se coloca un electrodo en la frente del paciente cerca del músculo que será inyectado.");
			Item itemToxina2 = new Item(10712, "imagen2", "cap10/cap10_toxina_img_02.jpg", "cap10_toxina_img_02_thumb",
					"El electromiógrafo emite un sonido audible al insertar la aguja en el músculo.");
			Item itemToxina3 = new Item(10713, "imagen3", "cap10/cap10_toxina_img_03.jpg", "cap10_toxina_img_03_thumb",
					"La endotoxina botulínica se inyecta y la aguja se retira lentamente.");
			items = new ArrayList<Item>(3);
			items.add(itemToxina1);
			items.add(itemToxina2);
			items.add(itemToxina3);
			sectImagen.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sectImagen = new Section(1072, "", "", null, Section.SectionType.EMPTY, subTerapia);
			sections.add(sectImagen);
			subTerapia.setSections(sections);

			// Three images in section 1081, then EMPTY section 1082.
			Subcapitulo subTQMusculos = new Subcapitulo(108L, "Técnicas quirúrgicas en músculos extraoculares", null);
			sectImagen = new Section(1081, IMAGENES, "", null, Section.SectionType.IMAGEN, subTQMusculos);
			Item itemTQmuscu1 = new Item(10811, "imagen1", "cap10/cap10_tq_musculos_img_01.jpg", "cap10_tq_musculos_img_01_thumb",
					"Las técnicas quirúrgicas de retroceso tienen como objetivo debilitar la acción de un músculo desplazando su inserción hacia el ecuador del globo ocular.");
			Item itemTQmuscu2 = new Item(10812, "imagen2", "cap10/cap10_tq_musculos_img_02.jpg", "cap10_tq_musculos_img_02_thumb",
					"Las técnicas de resección tienen como objetivo reforzar la acción del músculo quitándole una porción y volviéndolo a anclar en su inserción original.");
			Item itemTQmuscu3 = new Item(10813, "imagen3", "cap10/cap10_tq_musculos_img_03.jpg", "cap10_tq_musculos_img_03_thumb",
					"Las miotomía tiene como objetivo debilitar el músculo. Se utiliza principalmente en reintervenciones, cuando ya no se puede retroinsertar más un músculo. No se indica, de forma habitual en la cirugía reglada.");
			items = new ArrayList<Item>(3);
			items.add(itemTQmuscu1);
			items.add(itemTQmuscu2);
			items.add(itemTQmuscu3);
			sectImagen.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sectImagen = new Section(1082, "", "", null, Section.SectionType.EMPTY, subTQMusculos);
			sections.add(sectImagen);
			subTQMusculos.setSections(sections);

			// Six images in section 1091; the item variables declared here are rebound in the next
			// subchapter.
			Subcapitulo subRetroceso = new Subcapitulo(109L, "Retroceso", null);
			sectImagen = new Section(1091, IMAGENES, "", null, Section.SectionType.IMAGEN, subRetroceso);
			Item item1Retroceso = new Item(10911, "imagen1", "cap10/cap10_retroceso_img_01.jpg", "cap10_retroceso_img_01_thumb",
					"Identificación y aislamiento del músculo que se va a retroceder (recto lateral).");
			Item item2Retroceso = new Item(10912, "imagen2", "cap10/cap10_retroceso_img_02.jpg", "cap10_retroceso_img_02_thumb",
					"Se coloca una sutura a través del músculo recto.");
			Item item3Retroceso = new Item(10913, "imagen3", "cap10/cap10_retroceso_img_03.jpg", "cap10_retroceso_img_03_thumb",
					"Se pasa la rama de las tijeras bajo la inserción muscular desinsertando el músculo.");
			Item item4Retroceso = new Item(10914, "imagen4", "cap10/cap10_retroceso_img_04.jpg", "cap10_retroceso_img_04_thumb", "Medición del grado de retroceso deseado con un compás.");
			Item item5Retroceso = new Item(10915, "imagen5", "cap10/cap10_retroceso_img_05.jpg", "cap10_retroceso_img_05_thumb", "Sutura escleral para anclar el músculo en el punto de retroinserción.");
			Item item6Retroceso = new Item(10916, "imagen6", "cap10/cap10_retroceso_img_06.jpg", "cap10_retroceso_img_06_thumb", "Resultado quirúgico tras la anudación de la sutura.");
			items = new ArrayList<Item>(6);
			items.add(item1Retroceso);
			items.add(item2Retroceso);
			items.add(item3Retroceso);
			items.add(item4Retroceso);
			items.add(item5Retroceso);
			items.add(item6Retroceso);
			sectImagen.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sectImagen = new Section(1092, "", "", null, Section.SectionType.EMPTY, subRetroceso);
			sections.add(sectImagen);
			subRetroceso.setSections(sections);

			// Id 1010 yields sections 10101 and 10102 and items 101011 to 101018; six item
			// variables are reused and two more are declared.
			Subcapitulo subReseccion = new Subcapitulo(1010L, "Resección", null);
			sectImagen = new Section(10101, IMAGENES, "", null, Section.SectionType.IMAGEN, subReseccion);
			item1Retroceso = new Item(101011, "imagen1", "cap10/cap10_reseccion_img_01.jpg", "cap10_reseccion_img_01_thumb",
					"Identificación y aislamiento del músculo que se va a resecar (recto lateral).");
			item2Retroceso = new Item(101012, "imagen2", "cap10/cap10_reseccion_img_02.jpg", "cap10_reseccion_img_02_thumb", "Medición de la cantidad de resección deseada con un compás.");
			item3Retroceso = new Item(101013, "imagen3", "cap10/cap10_reseccion_img_03.jpg", "cap10_reseccion_img_03_thumb", "Colocación de una sutura continua a través del músculo.");
			item4Retroceso = new Item(101014, "imagen4", "cap10/cap10_reseccion_img_04.jpg", "cap10_reseccion_img_04_thumb", "Sección del músculo.");
			item5Retroceso = new Item(101015, "imagen5", "cap10/cap10_reseccion_img_05.jpg", "cap10_reseccion_img_05_thumb", "Se retira el muñón residual de músculo.");
			item6Retroceso = new Item(101016, "imagen6", "cap10/cap10_reseccion_img_06.jpg", "cap10_reseccion_img_06_thumb", "Sutura de un extremo del músculo en la inserción original.");
			Item itemRESEC7 = new Item(101017, "imagen7", "cap10/cap10_reseccion_img_07.jpg", "cap10_reseccion_img_07_thumb",
					"Sutura del otro extremo del músculo evitando que se produzca una incurvación central.");
			Item itemRESEC8 = new Item(101018, "imagen8", "cap10/cap10_reseccion_img_08.jpg", "cap10_reseccion_img_08_thumb", "Resultado quirúrgico tras la anudación.");
			items = new ArrayList<Item>(8);
			items.add(item1Retroceso);
			items.add(item2Retroceso);
			items.add(item3Retroceso);
			items.add(item4Retroceso);
			items.add(item5Retroceso);
			items.add(item6Retroceso);
			items.add(itemRESEC7);
			items.add(itemRESEC8);
			sectImagen.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sectImagen = new Section(10102, "", "", null, Section.SectionType.EMPTY, subReseccion);
			sections.add(sectImagen);
			subReseccion.setSections(sections);

			// Id 1011 yields sections 10111 and 10112 and items 101111 and 101112.
			Subcapitulo subMiotomias = new Subcapitulo(1011L, "Miotomías", null);
			sectImagen = new Section(10111, IMAGENES, "", null, Section.SectionType.IMAGEN, subMiotomias);
			Item itemMIO1 = new Item(101111, "imagen1", "cap10/cap10_miotomia_img_01.jpg", "cap10_miotomia_img_01_thumb",
					"Se realiza una inserción transversal a las fibras musculares produciendo un alargamiento muscular sin variar la inserción.");
			Item itemMIO2 = new Item(101112, "imagen2", "cap10/cap10_miotomia_img_02.jpg", "cap10_miotomia_img_02_thumb", "Cuando se realizan dos incisiones se denomina miotomía en Z.");
			items = new ArrayList<Item>(6);
			items.add(itemMIO1);
			items.add(itemMIO2);
			sectImagen.setItems(items);
			sections = new ArrayList<Section>(2);
			sections.add(sectImagen);
			sectImagen = new Section(10112, "", "", null, Section.SectionType.EMPTY, subMiotomias);
			sections.add(sectImagen);
			subMiotomias.setSections(sections);

			// Eleven subchapters for eleven adds, in id order.
			subcapitulos = new ArrayList<Subcapitulo>(11);
			subcapitulos.add(subSeccionOrbita1);
			subcapitulos.add(subMusculos);
			subcapitulos.add(subTestHirschberg);
			subcapitulos.add(subCTTropias);
			subcapitulos.add(subCTForias);
			subcapitulos.add(subCTAlterno);
			subcapitulos.add(subTerapia);
			subcapitulos.add(subTQMusculos);
			subcapitulos.add(subRetroceso);
			subcapitulos.add(subReseccion);
			subcapitulos.add(subMiotomias);
			cap.setSubcapitulos(subcapitulos);
			break;
		// Reached for any index outside 0 to 10. The chapter keeps only the id set before the
		// switch.
		default:
			break;
		}
		// The same object created at the top is returned, now carrying whatever the chosen case
		// attached.
		return cap;
	}

	/**
	 * Builds every chapter by calling createCapitulo with 0 through 10 in ascending order, so each
	 * chapter's position in the list equals its id. Each call builds a whole new tree, so two
	 * calls to this method return unshared object graphs. Whether the result reaches
	 * OFTA3DApplication.capitulos, which the lookup methods read, is up to the caller.
	 */
	public static List<Capitulo> createCapitulos() {
		// Capacity 3 is a starting size; the eleven adds below grow the list.
		List<Capitulo> capitulos = new ArrayList<Capitulo>(3);
		capitulos.add(FactoryCapitulos.createCapitulo(0));
		capitulos.add(FactoryCapitulos.createCapitulo(1));
		capitulos.add(FactoryCapitulos.createCapitulo(2));
		capitulos.add(FactoryCapitulos.createCapitulo(3));
		capitulos.add(FactoryCapitulos.createCapitulo(4));
		capitulos.add(FactoryCapitulos.createCapitulo(5));
		capitulos.add(FactoryCapitulos.createCapitulo(6));
		capitulos.add(FactoryCapitulos.createCapitulo(7));
		capitulos.add(FactoryCapitulos.createCapitulo(8));
		capitulos.add(FactoryCapitulos.createCapitulo(9));
		capitulos.add(FactoryCapitulos.createCapitulo(10));
		return capitulos;
	}

	/**
	 * Returns the chapter names in the current order of OFTA3DApplication.capitulos, not of a
	 * freshly built list. The result is only as complete as that shared list at call time: empty
	 * if it holds no chapters. A chapter built by the default branch contributes whatever getName
	 * returns without a name set.
	 */
	public static List<String> getCapitulosName() {
		// Sizing the result from the source list avoids regrowth. It also means a null shared list
		// throws NullPointerException here, before the loop.
		List<String> result = new ArrayList<String>(OFTA3DApplication.capitulos.size());
		for (Capitulo capitulo : OFTA3DApplication.capitulos) {
			result.add(capitulo.getName());
		}
		return result;
	}

	/**
	 * Returns each chapter's id in list order. When the shared list was filled from
	 * createCapitulos, this gives 0, 1, ..., 10, since each id equals the index passed to
	 * createCapitulo.
	 */
	public static List<Integer> getCapitulosIndex() {
		List<Integer> result = new ArrayList<Integer>(OFTA3DApplication.capitulos.size());
		for (Capitulo capitulo : OFTA3DApplication.capitulos) {
			result.add(capitulo.getId());
		}
		return result;
	}

	/**
	 * Finds a section by exact id with a linear scan: chapters in list order, then each chapter's
	 * subchapters, then each subchapter's sections. The first match is returned, so if two
	 * sections ever shared an id, the one met earlier in this order would win. For example, 1032
	 * is not found in chapters 0 to 9 and matches the second section (the EMPTY one) of subchapter
	 * 103 in chapter 10. An id present nowhere, such as 9999, returns null.
	 */
	public static Section getSectionById(int id) {
		for (Capitulo capitulo : OFTA3DApplication.capitulos) {
			// An explicit Iterator behaves like a for-each here; nothing is removed while
			// scanning, so the iterators never see a concurrent change from this method.
			for (Iterator<Subcapitulo> iterator = capitulo.getSubcapitulos().iterator(); iterator.hasNext();) {
				Subcapitulo subcap = iterator.next();
				for (Iterator<Section> iterator2 = subcap.getSections().iterator(); iterator2.hasNext();) {
					Section section = iterator2.next();
					// Only the id is compared; type and title play no part, so an EMPTY
					// placeholder is returned like any content section when its id matches.
					if (section.getId() == id) {
						return section;
					}
				}
			}
		}
		// Reached when no chapter, subchapter or section matched, including when the shared
		// chapter list is empty. Callers must handle null.
		return null;
	}
}
