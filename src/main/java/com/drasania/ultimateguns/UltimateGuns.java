/*
 * Plain mutable holder for one gun entry: four int values (image, logo image, graph, sound) and
 * three strings (sound name, animation, description), each read and written through its own getter
 * and setter.
 */
package com.drasania.ultimateguns;

public class UltimateGuns {

	/**
	 * Each int stays 0 until its setter is called.
	 */
	private int image = 0;
	private int logoImage = 0;
	private int gunGraph = 0;
	
	private int sound = 0;
	/**
	 * These strings stay null until set.
	 */
	private String soundName = null;
	private String animation = null;
	private String gunDesc = null;
	
	public int getImage() {
		return image;
	}
	public int getSound() {
		return sound;
	}
	public String getSoundName() {
		return soundName;
	}
	public void setImage(int image) {
		this.image = image;
	}
	public void setSound(int sound) {
		this.sound = sound;
	}
	public String getAnimation() {
		return animation;
	}
	public void setAnimation(String animation) {
		this.animation = animation;
	}
	public void setSoundName(String soundName) {
		this.soundName = soundName;
	}
	
	/**
	 * The text form is the sound name alone, so an unset entry prints as "null".
	 */
	@Override
	public String toString(){
		return soundName;
	}
	public int getLogoImage() {
		return logoImage;
	}
	public void setLogoImage(int logoImage) {
		this.logoImage = logoImage;
	}
	public int getGunGraph() {
		return gunGraph;
	}
	public void setGunGraph(int gunGraph) {
		this.gunGraph = gunGraph;
	}
	
	public String getGunDesc() {
		return gunDesc;
	}
	public void setGunDesc(String gunDesc) {
		this.gunDesc = gunDesc;
	}
	
}
