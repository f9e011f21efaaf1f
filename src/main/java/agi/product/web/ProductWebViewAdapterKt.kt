package agi.product.web
