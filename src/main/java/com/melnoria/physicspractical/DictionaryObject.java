/*
 * Holds one dictionary word and its meaning. Both are set once in the constructor and are only
 * read after that.
 */
package com.melnoria.physicspractical;

/**
 * Holds one dictionary row: the word and its meaning.
 */
public class DictionaryObject {

	private String word;
	private String meaning;

	public DictionaryObject(String word, String meaning){
		this.word = word;
		this.meaning = meaning;
	}

	public String getWord() {
		return word;
	}

	public String getMeaning() {
		return meaning;
	}
}
