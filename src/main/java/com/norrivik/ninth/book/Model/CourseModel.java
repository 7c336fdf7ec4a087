/*
 * Mutable holder for one course row, with a name, a numeric id, an int selection flag and spare
 * text and float fields. Each field has a plain getter and setter with no checks. Strings start as
 * "" and numbers as 0, so a field never set reads back as an empty value rather than null. Nothing
 * stops several models from sharing the same id.
 */
package com.norrivik.ninth.book.Model;

public class CourseModel {
    private String courseName="";
    private  String strForClass="";
    private   String strTextData="";
    private int courseId=0;
    /**
     * Holds an int rather than a boolean, and the subject screen sets it to 0 on every row it
     * builds.
     */
    private  int selectStatus=0;
    private  float srtReportData=0;


    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setSrtReportData(float srtReportData) {
        this.srtReportData = srtReportData;
    }

    public float getSrtReportData() {
        return srtReportData;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseName() {
        return courseName;
    }
    public void setStrForClass(String strForClass) {
        this.strForClass = strForClass;
    }

    public String getStrForClass() {
        return strForClass;
    }
    public void setStrTextData(String strTextData) {
        this.strTextData = strTextData;
    }

    public String getStrTextData() {
        return strTextData;
    }
}
