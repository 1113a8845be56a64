package com.talsania.kwatchgroove.models;

import java.util.Date;

public class WatchFaceModel {
    /**
     * Shared by all instances and pre-incremented, so the first model gets id 1, the second 2.
     */
    private static int nextId = 0;
    public int id;
    public String label;
    public Date dateTime;
    public String pathToImage;
    public WatchFaceModel(){
        this.id = ++nextId;
    }
}
