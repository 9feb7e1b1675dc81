/*
 * Holds one row of the book table: its id and parent id, the title, the original text, the notes,
 * the translation, the commentary and five war-case texts. Besides plain getters and setters, it
 * implements Parcelable by hand. writeToParcel writes two ints and then ten strings, and CREATOR
 * rebuilds a fresh instance from them. This is how SunZiBingFaDetailActivity gets a section from
 * its Intent.
 */
package com.alretra.book.db.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One SunZiBingFa row: a chapter when pid is 0, otherwise a section of the chapter whose _id is
 * pid. Parcelable, so it can travel inside an Intent.
 */
public class SunZiBingFaPO implements Parcelable {

	private int _id;
	/**
	 * For example, a section with pid 3 belongs to the chapter whose _id is 3.
	 */
	private int pid;
	private String title;
	private String original_t;
	private String note;
	private String translation;
	private String unscramble;
	/**
	 * Any of the five war cases may be null; Parcel.writeString and readString carry null through
	 * unchanged.
	 */
	private String war_case1;
	private String war_case2;
	private String war_case3;
	private String war_case4;
	private String war_case5;

	public int get_id() {
		return _id;
	}
	public void set_id(int _id) {
		this._id = _id;
	}
	public int getPid() {
		return pid;
	}
	public void setPid(int pid) {
		this.pid = pid;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getOriginal_t() {
		return original_t;
	}
	public void setOriginal_t(String original_t) {
		this.original_t = original_t;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getTranslation() {
		return translation;
	}
	public void setTranslation(String translation) {
		this.translation = translation;
	}
	public String getUnscramble() {
		return unscramble;
	}
	public void setUnscramble(String unscramble) {
		this.unscramble = unscramble;
	}
	public String getWar_case1() {
		return war_case1;
	}
	public void setWar_case1(String war_case1) {
		this.war_case1 = war_case1;
	}
	public String getWar_case2() {
		return war_case2;
	}
	public void setWar_case2(String war_case2) {
		this.war_case2 = war_case2;
	}
	public String getWar_case3() {
		return war_case3;
	}
	public void setWar_case3(String war_case3) {
		this.war_case3 = war_case3;
	}
	public String getWar_case4() {
		return war_case4;
	}
	public void setWar_case4(String war_case4) {
		this.war_case4 = war_case4;
	}
	public String getWar_case5() {
		return war_case5;
	}
	public void setWar_case5(String war_case5) {
		this.war_case5 = war_case5;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// createFromParcel reads the fields back in this same order.
		dest.writeInt(_id);
		// A new field must be written here and read in createFromParcel at the same position; a
		// mismatch shifts every later field.
		dest.writeInt(pid);
		dest.writeString(title);
		dest.writeString(original_t);
		dest.writeString(note);
		dest.writeString(translation);
		dest.writeString(unscramble);
		dest.writeString(war_case1);
		dest.writeString(war_case2);
		dest.writeString(war_case3);
		dest.writeString(war_case4);
		dest.writeString(war_case5);
	}

	public static final Parcelable.Creator<SunZiBingFaPO> CREATOR = new Parcelable.Creator<SunZiBingFaPO>() {
		@Override
		public SunZiBingFaPO createFromParcel(Parcel source) {
			// Fields are set directly, without the setters.
			SunZiBingFaPO bean = new SunZiBingFaPO();
			bean._id = source.readInt();
			bean.pid = source.readInt();
			bean.title = source.readString();
			bean.original_t = source.readString();
			bean.note = source.readString();
			bean.translation = source.readString();
			bean.unscramble = source.readString();
			bean.war_case1 = source.readString();
			bean.war_case2 = source.readString();
			bean.war_case3 = source.readString();
			bean.war_case4 = source.readString();
			bean.war_case5 = source.readString();
			return bean;
		}

		@Override
		public SunZiBingFaPO[] newArray(int size) {
			return new SunZiBingFaPO[size];
		}
	};
}
