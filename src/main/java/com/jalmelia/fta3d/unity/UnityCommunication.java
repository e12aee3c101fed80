package com.jalmelia.fta3d.unity;

/*
 * This class contains different fields which are used to communicate
 * this activity with the Unity code running on top of this main
 * activity.
 */
public class UnityCommunication {
	/**
	 * The default scene is used only when no SCENE extra was ever passed in.
	 */
	public static String androidLevel = "cap00_ojo_3d";
	public static String title;
	public static String subTitle;
	/**
	 * These are process-wide statics; the last UnityActivity launch overwrites them.
	 */
	public static int numberOfPictures;

}
