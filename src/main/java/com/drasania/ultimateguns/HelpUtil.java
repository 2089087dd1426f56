/*
 * Builds a fixed catalogue of 47 UltimateGuns entries the first time it is requested, then returns
 * that same list on every later call. getUltimateGuns checks a static cache field. When the field
 * is still null, the method creates each entry and fills it through its setters with a display
 * name, three drawable resource ids, a raw sound resource id and an animation flag written as
 * text. It then appends all entries in a fixed order and stores the finished list in the field. An
 * entry's position in the list comes from that add order, so index 0 is AA12 and index 46 is XM25.
 */
package com.drasania.ultimateguns;

import java.util.ArrayList;
import java.util.List;

/**
 * The class holds only static state and one static method, so callers use it without creating an
 * instance.
 */
public class HelpUtil {

	/**
	 * Cache of the built catalogue, where null means it has not been built yet. It is private and
	 * assigned in one place, with the fully filled list, and never set back to null here. So once
	 * it is non-null, later calls skip the building block and reuse the same list and the same
	 * UltimateGuns objects.
	 */
	private static List<UltimateGuns> ultimateguns = null;

	/**
	 * Returns the cached ArrayList itself, not a copy. Any add or remove a caller makes on the
	 * list, and any setter call on one of its entries, is therefore seen by every later caller.
	 * Only the first call pays for creating the 47 objects and 47 adds.
	 */
	public static List<UltimateGuns> getUltimateGuns() {
		// The null test is the only gate. Because the field is only ever given the complete list,
		// a non-null value here always holds all 47 entries.
		if (ultimateguns == null) {
			// Entries are collected in a local list and published to the field only at the end.
			// Within this method, the field therefore never points at a half-filled list.
			List<UltimateGuns> guns = new ArrayList<UltimateGuns>();
			
			// Every entry follows the same six-setter pattern: display name, main image, a graph
			// drawable whose resource name starts with d, a logo drawable whose resource name
			// starts with i, a raw sound, and the animation flag. Each id is written out by hand
			// rather than derived from the name string, so changing an entry means editing each
			// setter call.
			UltimateGuns UltimateGuns1 = new UltimateGuns();
			UltimateGuns1.setSoundName("AA12");
			UltimateGuns1.setImage(R.drawable.aa12);
			UltimateGuns1.setGunGraph(R.drawable.daa12);
			UltimateGuns1.setLogoImage(R.drawable.iaa12);
			UltimateGuns1.setSound(R.raw.aa12);
			// The animation flag is passed as the String "false" or "true", not as a boolean, so
			// whatever reads it gets text. Only seven entries use "true": DESERT, FIVE, G18,
			// MAGNUM, P99, PM9 and USP.
			UltimateGuns1.setAnimation("false");

			UltimateGuns UltimateGuns2 = new UltimateGuns();
			UltimateGuns2.setSoundName("ACR");
			UltimateGuns2.setImage(R.drawable.acr);
			UltimateGuns2.setGunGraph(R.drawable.dacr);
			UltimateGuns2.setLogoImage(R.drawable.iacr);
			UltimateGuns2.setSound(R.raw.acr);
			UltimateGuns2.setAnimation("false");
		
			UltimateGuns UltimateGuns3 = new UltimateGuns();
			UltimateGuns3.setSoundName("AK47");
			UltimateGuns3.setImage(R.drawable.ak47);
			UltimateGuns3.setGunGraph(R.drawable.dak47);
			UltimateGuns3.setLogoImage(R.drawable.iak47);
			UltimateGuns3.setSound(R.raw.ak47);
			UltimateGuns3.setAnimation("false");
		
			UltimateGuns UltimateGuns4 = new UltimateGuns();
			UltimateGuns4.setSoundName("AS50");
			UltimateGuns4.setImage(R.drawable.as50);
			UltimateGuns4.setGunGraph(R.drawable.das50);
			UltimateGuns4.setLogoImage(R.drawable.ias50);
			UltimateGuns4.setSound(R.raw.as50);
			UltimateGuns4.setAnimation("false");
		
			UltimateGuns UltimateGuns5 = new UltimateGuns();
			UltimateGuns5.setSoundName("AWP");
			UltimateGuns5.setImage(R.drawable.awp);
			UltimateGuns5.setGunGraph(R.drawable.dawp);
			UltimateGuns5.setLogoImage(R.drawable.iawp);
			UltimateGuns5.setSound(R.raw.awp);
			UltimateGuns5.setAnimation("false");
		
			UltimateGuns UltimateGuns6 = new UltimateGuns();
			UltimateGuns6.setSoundName("BARRET");
			// The display name and the resource names are chosen separately. Here the name is
			// "BARRET" while the image and logo drawables are spelled barrett, so the name string
			// cannot be used to look up these resources.
			UltimateGuns6.setImage(R.drawable.barrett);
			UltimateGuns6.setGunGraph(R.drawable.dbarret);
			UltimateGuns6.setLogoImage(R.drawable.ibarrett);
			UltimateGuns6.setSound(R.raw.barret);
			UltimateGuns6.setAnimation("false");
		
			UltimateGuns UltimateGuns7 = new UltimateGuns();
			UltimateGuns7.setSoundName("CM901");
			UltimateGuns7.setImage(R.drawable.cm901);
			UltimateGuns7.setGunGraph(R.drawable.dcm901);
			UltimateGuns7.setLogoImage(R.drawable.icm901);
			UltimateGuns7.setSound(R.raw.cm901);
			UltimateGuns7.setAnimation("false");
		
			UltimateGuns UltimateGuns8 = new UltimateGuns();
			UltimateGuns8.setSoundName("DESERT");
			UltimateGuns8.setImage(R.drawable.desert);
			UltimateGuns8.setGunGraph(R.drawable.ddesert);
			UltimateGuns8.setLogoImage(R.drawable.idesert);
			UltimateGuns8.setSound(R.raw.desert);
			// DESERT is the first entry flagged "true". It ends up at list index 7 because it is
			// the eighth add below.
			UltimateGuns8.setAnimation("true");
		
			UltimateGuns UltimateGuns9 = new UltimateGuns();
			UltimateGuns9.setSoundName("DRAGUNOV");
			UltimateGuns9.setImage(R.drawable.dragunov);
			UltimateGuns9.setGunGraph(R.drawable.ddragunov);
			UltimateGuns9.setLogoImage(R.drawable.idragunov);
			UltimateGuns9.setSound(R.raw.dragunov);
			UltimateGuns9.setAnimation("false");
		
			UltimateGuns UltimateGuns10 = new UltimateGuns();
			UltimateGuns10.setSoundName("FAD");
			UltimateGuns10.setImage(R.drawable.fad);
			UltimateGuns10.setGunGraph(R.drawable.dfad);
			UltimateGuns10.setLogoImage(R.drawable.ifad);
			UltimateGuns10.setSound(R.raw.fad);
			UltimateGuns10.setAnimation("false");
		
			UltimateGuns UltimateGuns11 = new UltimateGuns();
			UltimateGuns11.setSoundName("FIVE");
			// The name "FIVE" pairs with the image and logo drawables named fiveseven but with
			// R.raw.five, another case where the display name and the resource names differ.
			UltimateGuns11.setImage(R.drawable.fiveseven);
			UltimateGuns11.setGunGraph(R.drawable.dfive);
			UltimateGuns11.setLogoImage(R.drawable.ifiveseven);
			UltimateGuns11.setSound(R.raw.five);
			// The second "true" entry, at index 10.
			UltimateGuns11.setAnimation("true");
		
			UltimateGuns UltimateGuns12 = new UltimateGuns();
			UltimateGuns12.setSoundName("FMG9");
			UltimateGuns12.setImage(R.drawable.fmg9);
			UltimateGuns12.setGunGraph(R.drawable.dfmg9);
			UltimateGuns12.setLogoImage(R.drawable.ifmg9);
			UltimateGuns12.setSound(R.raw.fmg9);
			UltimateGuns12.setAnimation("false");
		
			UltimateGuns UltimateGuns13 = new UltimateGuns();
			UltimateGuns13.setSoundName("G18");
			UltimateGuns13.setImage(R.drawable.g18);
			UltimateGuns13.setGunGraph(R.drawable.dg18);
			UltimateGuns13.setLogoImage(R.drawable.ig18);
			UltimateGuns13.setSound(R.raw.g18);
			// The third "true" entry, at index 12.
			UltimateGuns13.setAnimation("true");
			
			UltimateGuns UltimateGuns14 = new UltimateGuns();
			UltimateGuns14.setSoundName("G36C");
			UltimateGuns14.setImage(R.drawable.g36c);
			UltimateGuns14.setGunGraph(R.drawable.dg36c);
			UltimateGuns14.setLogoImage(R.drawable.ig36c);
			UltimateGuns14.setSound(R.raw.g36c);
			UltimateGuns14.setAnimation("false");
		
			UltimateGuns UltimateGuns15 = new UltimateGuns();
			UltimateGuns15.setSoundName("JAVELIN");
			UltimateGuns15.setImage(R.drawable.javelin);
			UltimateGuns15.setGunGraph(R.drawable.djavelin);
			UltimateGuns15.setLogoImage(R.drawable.ijavelin);
			UltimateGuns15.setSound(R.raw.javelin);
			UltimateGuns15.setAnimation("false");
		
			UltimateGuns UltimateGuns16 = new UltimateGuns();
			UltimateGuns16.setSoundName("KSG12");
			UltimateGuns16.setImage(R.drawable.ksg12);
			UltimateGuns16.setGunGraph(R.drawable.dksg12);
			UltimateGuns16.setLogoImage(R.drawable.iksg12);
			UltimateGuns16.setSound(R.raw.ksg12);
			UltimateGuns16.setAnimation("false");
		
			UltimateGuns UltimateGuns17 = new UltimateGuns();
			UltimateGuns17.setSoundName("L86");
			UltimateGuns17.setImage(R.drawable.l86);
			UltimateGuns17.setGunGraph(R.drawable.dl86);
			UltimateGuns17.setLogoImage(R.drawable.il86);
			UltimateGuns17.setSound(R.raw.l86);
			UltimateGuns17.setAnimation("false");
		
			UltimateGuns UltimateGuns18 = new UltimateGuns();
			UltimateGuns18.setSoundName("M16A4");
			UltimateGuns18.setImage(R.drawable.m16a4);
			UltimateGuns18.setGunGraph(R.drawable.dm16a4);
			UltimateGuns18.setLogoImage(R.drawable.im16a4);
			UltimateGuns18.setSound(R.raw.m16a4);
			UltimateGuns18.setAnimation("false");
			
			UltimateGuns UltimateGuns19 = new UltimateGuns();
			UltimateGuns19.setSoundName("M320");
			UltimateGuns19.setImage(R.drawable.m320);
			UltimateGuns19.setGunGraph(R.drawable.dm230);
			UltimateGuns19.setLogoImage(R.drawable.im320);
			UltimateGuns19.setSound(R.raw.m320);
			UltimateGuns19.setAnimation("false");
		
			UltimateGuns UltimateGuns20 = new UltimateGuns();
			UltimateGuns20.setSoundName("M4a1");
			UltimateGuns20.setImage(R.drawable.m4a1);
			UltimateGuns20.setGunGraph(R.drawable.dm4a1);
			UltimateGuns20.setLogoImage(R.drawable.im4a1);
			UltimateGuns20.setSound(R.raw.m4a1);
			UltimateGuns20.setAnimation("false");
		
			UltimateGuns UltimateGuns21 = new UltimateGuns();
			UltimateGuns21.setSoundName("M60");
			UltimateGuns21.setImage(R.drawable.m60);
			UltimateGuns21.setGunGraph(R.drawable.dm60e4);
			UltimateGuns21.setLogoImage(R.drawable.im60);
			UltimateGuns21.setSound(R.raw.m60);
			UltimateGuns21.setAnimation("false");
		
			UltimateGuns UltimateGuns22 = new UltimateGuns();
			UltimateGuns22.setSoundName("MAGNUM");
			UltimateGuns22.setImage(R.drawable.magnum);
			UltimateGuns22.setGunGraph(R.drawable.dmagnum);
			UltimateGuns22.setLogoImage(R.drawable.imagnum);
			UltimateGuns22.setSound(R.raw.magnum);
			// MAGNUM carries "true" and sits at index 21. Every other entry from index 13 to index
			// 29 uses "false".
			UltimateGuns22.setAnimation("true");
		
			UltimateGuns UltimateGuns23 = new UltimateGuns();
			UltimateGuns23.setSoundName("MG36");
			UltimateGuns23.setImage(R.drawable.mg36);
			UltimateGuns23.setGunGraph(R.drawable.dmg36);
			UltimateGuns23.setLogoImage(R.drawable.img36);
			UltimateGuns23.setSound(R.raw.mg36);
			UltimateGuns23.setAnimation("false");
		
			UltimateGuns UltimateGuns24 = new UltimateGuns();
			UltimateGuns24.setSoundName("MK14");
			// The name "MK14" pairs with the image and logo drawables named m14, while the graph
			// and sound use mk14, so all four ids must be checked when editing this entry.
			UltimateGuns24.setImage(R.drawable.m14);
			UltimateGuns24.setGunGraph(R.drawable.dmk14);
			UltimateGuns24.setLogoImage(R.drawable.im14);
			UltimateGuns24.setSound(R.raw.mk14);
			UltimateGuns24.setAnimation("false");
		
			UltimateGuns UltimateGuns25 = new UltimateGuns();
			UltimateGuns25.setSoundName("MK46");
			UltimateGuns25.setImage(R.drawable.mk46);
			UltimateGuns25.setGunGraph(R.drawable.dmk46);
			UltimateGuns25.setLogoImage(R.drawable.imk46);
			UltimateGuns25.setSound(R.raw.mk46);
			UltimateGuns25.setAnimation("false");
		
			UltimateGuns UltimateGuns26 = new UltimateGuns();
			UltimateGuns26.setSoundName("MP5");
			UltimateGuns26.setImage(R.drawable.mp5);
			UltimateGuns26.setGunGraph(R.drawable.dmp5);
			UltimateGuns26.setLogoImage(R.drawable.imp5);
			UltimateGuns26.setSound(R.raw.mp5);
			UltimateGuns26.setAnimation("false");
		
			UltimateGuns UltimateGuns27 = new UltimateGuns();
			UltimateGuns27.setSoundName("MP7");
			UltimateGuns27.setImage(R.drawable.mp7);
			UltimateGuns27.setGunGraph(R.drawable.dmp7);
			UltimateGuns27.setLogoImage(R.drawable.imp7);
			UltimateGuns27.setSound(R.raw.mp7);
			UltimateGuns27.setAnimation("false");
		
			UltimateGuns UltimateGuns28 = new UltimateGuns();
			UltimateGuns28.setSoundName("MP9");
			UltimateGuns28.setImage(R.drawable.mp9);
			UltimateGuns28.setGunGraph(R.drawable.dmp9);
			UltimateGuns28.setLogoImage(R.drawable.imp9);
			UltimateGuns28.setSound(R.raw.mp9);
			UltimateGuns28.setAnimation("false");
		
			UltimateGuns UltimateGuns29 = new UltimateGuns();
			UltimateGuns29.setSoundName("MSR");
			UltimateGuns29.setImage(R.drawable.msr);
			UltimateGuns29.setGunGraph(R.drawable.dmsr);
			UltimateGuns29.setLogoImage(R.drawable.imsr);
			UltimateGuns29.setSound(R.raw.msr);
			UltimateGuns29.setAnimation("false");
		
			UltimateGuns UltimateGuns30 = new UltimateGuns();
			UltimateGuns30.setSoundName("P90");
			UltimateGuns30.setImage(R.drawable.p90);
			UltimateGuns30.setGunGraph(R.drawable.dp90);
			UltimateGuns30.setLogoImage(R.drawable.ip90);
			UltimateGuns30.setSound(R.raw.p90);
			UltimateGuns30.setAnimation("false");
		
			UltimateGuns UltimateGuns31 = new UltimateGuns();
			UltimateGuns31.setSoundName("P99");
			UltimateGuns31.setImage(R.drawable.p99);
			UltimateGuns31.setGunGraph(R.drawable.dp99);
			UltimateGuns31.setLogoImage(R.drawable.ip99);
			UltimateGuns31.setSound(R.raw.p99);
			// P99 carries "true" at index 30.
			UltimateGuns31.setAnimation("true");
		
			UltimateGuns UltimateGuns32 = new UltimateGuns();
			UltimateGuns32.setSoundName("PKP");
			UltimateGuns32.setImage(R.drawable.pkp);
			UltimateGuns32.setGunGraph(R.drawable.dpkp);
			UltimateGuns32.setLogoImage(R.drawable.ipkp);
			UltimateGuns32.setSound(R.raw.pkp);
			UltimateGuns32.setAnimation("false");
		
			UltimateGuns UltimateGuns33 = new UltimateGuns();
			UltimateGuns33.setSoundName("PM9");
			UltimateGuns33.setImage(R.drawable.pm9);
			UltimateGuns33.setGunGraph(R.drawable.dpm9);
			UltimateGuns33.setLogoImage(R.drawable.ipm9);
			UltimateGuns33.setSound(R.raw.pm9);
			// PM9 carries "true" at index 32. From here until USP, every entry uses "false" again.
			UltimateGuns33.setAnimation("true");
		
			UltimateGuns UltimateGuns34 = new UltimateGuns();
			UltimateGuns34.setSoundName("PP90");
			UltimateGuns34.setImage(R.drawable.pp90);
			UltimateGuns34.setGunGraph(R.drawable.dpp90m1);
			UltimateGuns34.setLogoImage(R.drawable.ipp90);
			UltimateGuns34.setSound(R.raw.pp90);
			UltimateGuns34.setAnimation("false");
		
			UltimateGuns UltimateGuns35 = new UltimateGuns();
			UltimateGuns35.setSoundName("RPG");
			UltimateGuns35.setImage(R.drawable.rpg);
			UltimateGuns35.setGunGraph(R.drawable.drpg);
			UltimateGuns35.setLogoImage(R.drawable.irpg);
			UltimateGuns35.setSound(R.raw.rpg);
			UltimateGuns35.setAnimation("false");
		
			UltimateGuns UltimateGuns36 = new UltimateGuns();
			UltimateGuns36.setSoundName("RSASS");
			UltimateGuns36.setImage(R.drawable.rsass);
			UltimateGuns36.setGunGraph(R.drawable.drsass);
			UltimateGuns36.setLogoImage(R.drawable.irsass);
			UltimateGuns36.setSound(R.raw.rsass);
			UltimateGuns36.setAnimation("false");
		
			UltimateGuns UltimateGuns37 = new UltimateGuns();
			UltimateGuns37.setSoundName("SCAR");
			UltimateGuns37.setImage(R.drawable.scar);
			UltimateGuns37.setGunGraph(R.drawable.dscar);
			UltimateGuns37.setLogoImage(R.drawable.iscar);
			UltimateGuns37.setSound(R.raw.scar);
			UltimateGuns37.setAnimation("false");
		
			UltimateGuns UltimateGuns38 = new UltimateGuns();
			UltimateGuns38.setSoundName("SKORPION");
			UltimateGuns38.setImage(R.drawable.skorpion);
			UltimateGuns38.setGunGraph(R.drawable.dskorpion);
			UltimateGuns38.setLogoImage(R.drawable.iskorpion);
			UltimateGuns38.setSound(R.raw.skorpion);
			UltimateGuns38.setAnimation("false");
		
			UltimateGuns UltimateGuns39 = new UltimateGuns();
			UltimateGuns39.setSoundName("SMAW");
			UltimateGuns39.setImage(R.drawable.smaw);
			UltimateGuns39.setGunGraph(R.drawable.dsmaw);
			UltimateGuns39.setLogoImage(R.drawable.ismaw);
			UltimateGuns39.setSound(R.raw.smaw);
			UltimateGuns39.setAnimation("false");
		
			UltimateGuns UltimateGuns40 = new UltimateGuns();
			UltimateGuns40.setSoundName("SPAS12");
			UltimateGuns40.setImage(R.drawable.spas12);
			UltimateGuns40.setGunGraph(R.drawable.dspas2);
			UltimateGuns40.setLogoImage(R.drawable.ispas12);
			UltimateGuns40.setSound(R.raw.spas12);
			UltimateGuns40.setAnimation("false");
		
			UltimateGuns UltimateGuns41 = new UltimateGuns();
			UltimateGuns41.setSoundName("STINGER");
			UltimateGuns41.setImage(R.drawable.stinger);
			UltimateGuns41.setGunGraph(R.drawable.dstinger);
			UltimateGuns41.setLogoImage(R.drawable.istinger);
			UltimateGuns41.setSound(R.raw.stinger);
			UltimateGuns41.setAnimation("false");
		
			UltimateGuns UltimateGuns42 = new UltimateGuns();
			UltimateGuns42.setSoundName("STRIKER");
			UltimateGuns42.setImage(R.drawable.striker);
			UltimateGuns42.setGunGraph(R.drawable.dstriker);
			UltimateGuns42.setLogoImage(R.drawable.istriker);
			UltimateGuns42.setSound(R.raw.striker);
			UltimateGuns42.setAnimation("false");
		
			UltimateGuns UltimateGuns43 = new UltimateGuns();
			UltimateGuns43.setSoundName("TYPE95");
			UltimateGuns43.setImage(R.drawable.type95);
			UltimateGuns43.setGunGraph(R.drawable.dtype95);
			UltimateGuns43.setLogoImage(R.drawable.itype95);
			// The sound for "TYPE95" is R.raw.type, not a resource named after the full display
			// name.
			UltimateGuns43.setSound(R.raw.type);
			UltimateGuns43.setAnimation("false");
		
			UltimateGuns UltimateGuns44 = new UltimateGuns();
			UltimateGuns44.setSoundName("UMP");
			UltimateGuns44.setImage(R.drawable.ump);
			UltimateGuns44.setGunGraph(R.drawable.dump);
			UltimateGuns44.setLogoImage(R.drawable.iump);
			UltimateGuns44.setSound(R.raw.ump);
			UltimateGuns44.setAnimation("false");
		
			UltimateGuns UltimateGuns45 = new UltimateGuns();
			UltimateGuns45.setSoundName("USAS12");
			UltimateGuns45.setImage(R.drawable.usas12);
			UltimateGuns45.setGunGraph(R.drawable.dusas12);
			UltimateGuns45.setLogoImage(R.drawable.iusas12);
			UltimateGuns45.setSound(R.raw.usas12);
			UltimateGuns45.setAnimation("false");
		
			UltimateGuns UltimateGuns46 = new UltimateGuns();
			UltimateGuns46.setSoundName("USP");
			UltimateGuns46.setImage(R.drawable.usp);
			UltimateGuns46.setGunGraph(R.drawable.dusp);
			UltimateGuns46.setLogoImage(R.drawable.iusp);
			UltimateGuns46.setSound(R.raw.usp);
			// USP is the last "true" entry, at index 45. XM25 after it uses "false".
			UltimateGuns46.setAnimation("true");
			
			UltimateGuns UltimateGuns47 = new UltimateGuns();
			UltimateGuns47.setSoundName("XM25");
			UltimateGuns47.setImage(R.drawable.xm25);
			UltimateGuns47.setGunGraph(R.drawable.dxm25);
			UltimateGuns47.setLogoImage(R.drawable.ixm25);
			UltimateGuns47.setSound(R.raw.xm25);
			UltimateGuns47.setAnimation("false");
		
			// The add order alone fixes each index: UltimateGuns n goes to index n - 1. For
			// example, UltimateGuns8 (DESERT) lands at index 7 and UltimateGuns47 (XM25) at index
			// 46, giving a size of 47. Inserting a new entry in the middle of these adds shifts
			// the index of every later entry, which matters to callers that pick entries by
			// position. Declaring a new entry above without adding it here leaves it out of the
			// list.
			guns.add(UltimateGuns1);
			guns.add(UltimateGuns2);
			guns.add(UltimateGuns3);
			guns.add(UltimateGuns4);
			guns.add(UltimateGuns5);
			guns.add(UltimateGuns6);
			guns.add(UltimateGuns7);
			guns.add(UltimateGuns8);
			guns.add(UltimateGuns9);
			guns.add(UltimateGuns10);
			guns.add(UltimateGuns11);
			guns.add(UltimateGuns12);
			guns.add(UltimateGuns13);
			guns.add(UltimateGuns14);
			guns.add(UltimateGuns15);
			guns.add(UltimateGuns16);
			guns.add(UltimateGuns17);
			guns.add(UltimateGuns18);
			guns.add(UltimateGuns19);
			guns.add(UltimateGuns20);
			guns.add(UltimateGuns21);
			guns.add(UltimateGuns22);
			guns.add(UltimateGuns23);
			guns.add(UltimateGuns24);
			guns.add(UltimateGuns25);
			guns.add(UltimateGuns26);
			guns.add(UltimateGuns27);
			guns.add(UltimateGuns28);
			guns.add(UltimateGuns29);
			guns.add(UltimateGuns30);
			guns.add(UltimateGuns31);
			guns.add(UltimateGuns32);
			guns.add(UltimateGuns33);
			guns.add(UltimateGuns34);
			guns.add(UltimateGuns35);
			guns.add(UltimateGuns36);
			guns.add(UltimateGuns37);
			guns.add(UltimateGuns38);
			guns.add(UltimateGuns39);
			guns.add(UltimateGuns40);
			guns.add(UltimateGuns41);
			guns.add(UltimateGuns42);
			guns.add(UltimateGuns43);
			guns.add(UltimateGuns44);
			guns.add(UltimateGuns45);
			guns.add(UltimateGuns46);
			// Last add. After this line the local list holds 47 entries in alphabetical order of
			// their display names, as written above.
			guns.add(UltimateGuns47);
			

			// The list is published only after all 47 adds have run, so this method never stores a
			// partly filled list in the field.
			ultimateguns = guns;
			
		}
		// On the first call this is the list built just above. On any later call it is the same
		// reference stored then.
		return ultimateguns;
	}
}
