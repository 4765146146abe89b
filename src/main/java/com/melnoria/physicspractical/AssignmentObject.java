/*
 * Holds one assignment: its question title, a label shown under it, a solution text and asset
 * paths for the question and solution images. Each constructor fills only some fields; the rest
 * stay null and id stays 0 unless set.
 */
package com.melnoria.physicspractical;

public class AssignmentObject {

	private int id;
	private String title;
	private String solution;
	private String fileunder;
	private String filePath;
	private String solutionImage;
	
	public AssignmentObject(String title, String under){
			this.title = title;
			this.fileunder = under;

		}
	public AssignmentObject(String title, String under, String solution){
			this.title = title;
			this.solution = solution;
			this.fileunder = under;

		}
	/**
	 * The only constructor that sets filePath and solutionImage;
	 * AssignmentCrud.getSingleAssignment uses it.
	 */
	public AssignmentObject(String title, String under, String solution, String filepath, String solutionimage){
			this.filePath = filepath;
			this.title = title;
			this.solution = solution;
			this.fileunder = under;
			this.solutionImage=solutionimage;

		}	
	/**
	 * AssignmentCrud.getAllAssignmentById passes the image path as the fourth argument, so here
	 * solution can hold a file path.
	 */
	public AssignmentObject(int bdid, String title, String under, String solution){
			this.id = bdid;
			this.title = title;
			this.solution = solution;
			this.fileunder = under;

		}
	public String getSolutionImage() {
		return solutionImage;
	}
	public void setSolutionImage(String simage) {
		this.solutionImage = simage;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filepath) {
		this.filePath = filepath;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSolution() {
		return solution;
	}
	public void setSolution(String solution) {
		this.solution = solution;
	}
	public String getFileunder() {
		return fileunder;
	}
	public void setFileunder(String fileunder) {
		this.fileunder = fileunder;
	}
	
	
}
