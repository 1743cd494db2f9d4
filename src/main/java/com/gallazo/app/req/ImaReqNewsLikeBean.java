/*
 * Request holding a news id and a likes value, both strings, with a getter and a setter for each,
 * on top of the ReqBase fields.
 */
package com.gallazo.app.req;

public class ImaReqNewsLikeBean extends ReqBase {
  private String newsId;
  private String likes;

  public String getLikes() {
    return likes;
  }

  public String getNewsId() {
    return newsId;
  }

  public void setLikes(String likes) {
    this.likes = likes;
  }

  public void setNewsId(String newsId) {
    this.newsId = newsId;
  }
}
